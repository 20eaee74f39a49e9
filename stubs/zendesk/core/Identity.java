// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served).
package zendesk.core;

public interface Identity {
}
