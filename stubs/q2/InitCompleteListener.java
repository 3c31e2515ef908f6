// Stand-in for the ads SDK's start-up complete listener (outside code that can't be had here).
package q2;

public interface InitCompleteListener {
    void onInitializationComplete();
}
