// Stand-in for Android-PickerView's WheelView (com.contrarywind:Android-PickerView, not served): only its
// divider types, which the picker stand-in accepts and, having no wheel, does not draw.
package com.contrarywind.view;

public class WheelView {

    public enum DividerType {
        WRAP
    }
}
