// Stand-in for the app's billing (a billing service is not rebuilt). It answers unpaid; only a
// test's own call to setPremium changes that.
package gr.welvenor.comica.billing;

public class BillingManager {
    private static final BillingManager instance = new BillingManager();
    private boolean premium;

    public static BillingManager getInstance() {
        return instance;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }
}
