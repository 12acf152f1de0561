// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
