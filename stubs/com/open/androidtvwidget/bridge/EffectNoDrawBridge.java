/*
 * Stand-in for AndroidTVWidget (com.open.androidtvwidget), not served by Maven Central: the
 * bridge whose frame is only the frame drawable (no shadow); the same as OpenEffectBridge here.
 */
package com.open.androidtvwidget.bridge;

public class EffectNoDrawBridge extends OpenEffectBridge {
}
