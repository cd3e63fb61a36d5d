/*
 * Stand-in for NierVisualizer's renderer interface (me.bogerchan.niervisualizer, not served): the
 * app only passes renderers to NierVisualizerManager.start.
 */
package me.bogerchan.niervisualizer.renderer;

public interface IRenderer {
}
