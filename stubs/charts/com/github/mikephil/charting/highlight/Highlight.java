// Stand-in for MPAndroidChart (a chart renderer served by no registry reachable here): only what
// the app calls; the stand-in chart highlights nothing.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
