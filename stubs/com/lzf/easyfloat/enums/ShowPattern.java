/*
 * Stands in for EasyFloat's ShowPattern (com.github.princekin-f:EasyFloat, not served).
 */
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /** Shown over every app, in the foreground and the background. */
    ALL_TIME
}
