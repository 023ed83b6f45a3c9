// Stand-in for MPAndroidChart (a chart renderer served by no registry reachable here): only what
// the app calls. Charts here are drawn at once, so the easing is not used.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuart
    }
}
