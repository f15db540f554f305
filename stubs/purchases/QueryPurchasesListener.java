// Stand-in for Play Billing's listener for a purchases query (under the name the app uses); never called
// here, as no query is made.
package purchases;

import com.android.billingclient.api.a_2;

import java.util.List;

public interface QueryPurchasesListener {
    void onQueryPurchasesResponse(a_2 billingResult, List<Object> purchases);
}
