// Stand-in for the ads SDK's reward item (outside code that can't be had here).
package app.rewarded;

public final class EarnedReward {
    public final String type;
    public final int amount;

    public EarnedReward(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
