#!/usr/bin/env bash
# Android resource step for the Maven build (there is no Gradle or SDK here):
# unpacks the resolved AARs, puts their classes on the class paths, runs Debian's aapt once
# for R.java + target/resources.ap_, and writes Robolectric's test_config.properties.
# Arguments: project basedir, build directory, app package, framework-res.apk.
set -euo pipefail
base=$1 out=$2 pkg=$3 fw=$4
command -v aapt >/dev/null || { echo "android-prep: aapt is missing (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
[ -f "$fw" ] || { echo "android-prep: $fw is missing (apt-get install -y android-framework-res)" >&2; exit 1; }

unpack_jar() { # jar, destination
  if unzip -l "$1" 'META-INF/*' >/dev/null 2>&1; then unzip -qo "$1" -d "$2" -x 'META-INF/*'; else unzip -qo "$1" -d "$2"; fi
}

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
main=$(read_list "$out/aars/main.txt")
all=$(read_list "$out/aars/all.txt")
res_args=() pkgs=()
for aar in $all; do
  name=$(basename "$aar" .aar)
  if grep -qxF "$aar" <<<"$main"; then kind=main classes="$out/classes"; else kind=test classes="$out/test-classes"; fi
  dir="$out/aars/$kind/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  mkdir -p "$classes"
  [ -f "$dir/classes.jar" ] && unpack_jar "$dir/classes.jar" "$classes"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unpack_jar "$j" "$classes"; done
  if [ "$kind" = main ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  fi
done

mkdir -p "$out/generated-sources/r"
cmd=(aapt package -f -m --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res"
     "${res_args[@]}" -I "$fw" -J "$out/generated-sources/r" -F "$out/resources.ap_")
[ -d "$base/src/main/assets" ] && cmd+=(-A "$base/src/main/assets")
[ ${#pkgs[@]} -gt 0 ] && cmd+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
echo "${cmd[*]}" > "$out/aapt-command.txt"
"${cmd[@]}"

cfg="$out/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$cfg"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$base/src/main/AndroidManifest.xml" "$out/resources.ap_" "$pkg" > "$cfg/test_config.properties"
echo "android-prep: $(wc -w <<<"$all") AARs, R for $pkg and ${#pkgs[@]} library packages"
