/*
 * Callback for showing a network-unavailable message keyed by a code.
 */
package riu.android.base.listeners;

public interface NetworkInterface {

    void showNetworkUnavailableMessage(String code);

}
