/*
 * Marker type that bounds what MessageSubject may deliver; declares no methods.
 */
package com.midelia.government.common.observer.event;

public interface Event {
}
