package bidding;

/**
 * Stand-in for the GroMore Kuaishou adapter's bidding ad (renamed internal): the loaded ad, told
 * the price it won at, and the price it bid.
 */
public abstract class BiddingAd {
    public Ad ksAd;

    public abstract double getCpm();

    /** The loaded ad's side of bidding. */
    public interface Ad {
        void sendWinNotification(int price);
    }
}
