/*
 * Stand-in for AChartEngine (org.achartengine), which no registry serves: only the members the
 * app calls. The shape drawn at each point.
 */
package org.achartengine.chart;

public enum PointStyle {
    X, CIRCLE, TRIANGLE, SQUARE, DIAMOND, POINT
}
