/*
 * Contract for listeners told to refresh when shared data changes.
 */
package helper;

public interface IObserver {
    void update();
}
