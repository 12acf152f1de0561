/*
 * Holds the version_name string, read and set through one getter and one setter.
 */
package com.ixvera.YunShangConsulting.ui.login;

/**
 * The latest app version.
 */
public class VersionBean {

    private String version_name;

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }
}
