/*
 * Lifecycle events a fragment emits; DESTROY ends requests bound to it.
 */
package com.eltevio.api.lifecycle;

public enum LifecycleEvent {
    DESTROY
}
