/*
 * Sells and restores one one-time in-app product through the Play Billing client, and stores
 * ownership in AppPref as the ad-free flag. onCreate builds the client and calls setUpBilling.
 * Once connected, restorePurchase reports whether the product is owned: if it is, the screen
 * switches to its unlocked state; if not, the flag is cleared and OkBillingProcess loads the
 * product details. buyPlan can launch a purchase only after those details are stored in skuDetail.
 * New purchases come back through onPurchasesUpdated and handlePurchase, which acknowledge them
 * before granting premium.
 */
package com.ixlevex.convertpdftoimage.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.ixlevex.convertpdftoimage.Internet.NetworkDialog;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ActivityProBinding;
import com.ixlevex.convertpdftoimage.utils.AppPref;
import com.ixlevex.convertpdftoimage.utils.Constant;
import com.ixlevex.convertpdftoimage.utils.EdgeToEdgeUtil;

import java.util.List;

public class ProActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    ActivityProBinding binding;
    Activity activity;
    static final String TAG = "INAPP";
    NetworkDialog networkDialog;
    /**
     * Built once in onCreate; every billing call in this class goes through it, so it must exist
     * before setUpBilling runs.
     */
    private BillingClient mBillingClient;
    /**
     * Set true only when a connection attempt reports OK, and back to false on disconnect; while
     * it is false, buyPlan reconnects instead of launching.
     */
    boolean isServiceConnected;
    /**
     * Stays null until OkBillingProcess finds details whose id equals skuID; buyPlan treats null
     * as not ready.
     */
    ProductDetails skuDetail;
    /**
     * Mirrors the ad-free value this class last wrote to AppPref.
     */
    boolean mIsPremium = false;
    /**
     * Product id used both to query details and to pick the owned purchase out of the purchase
     * list.
     */
    String skuID = "pdf_to_image_pro_version";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro);

        Constant.setStatusBarGradiant(this);
        EdgeToEdgeUtil.setupWindow(this);
        EdgeToEdgeUtil.applyInsets(binding.parentLayout, binding.upper, binding.cardPrice);

        activity = this;

        // Builder or connection failures are only printed, so the screen still opens and its views
        // and clicks are still set up.
        try {
            // Pending support for one-time products is turned on; restorePurchase and
            // handlePurchase then act only on purchases in the PURCHASED state.
            PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build();
            // This activity is registered as the purchases listener, so results of
            // launchBillingFlow arrive in onPurchasesUpdated.
            mBillingClient = BillingClient.newBuilder(activity)
                    .enablePendingPurchases(pendingPurchasesParams)
                    .setListener(this).build();
            setUpBilling();

        } catch (Exception e) {
            e.printStackTrace();
        }

        initView();
        setOnClicks();
    }

    private void initView() {
        // The network dialog is set up only for users who do not have the ad-free flag.
        if (!AppPref.getIsAdFree()) {
            networkDialog = new NetworkDialog();
            networkDialog.initNetworkDialog(this, true);
        }
    }

    public void setOnClicks() {
        binding.cancel.setOnClickListener(this);
        binding.cardBuyPlan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            // Cancel goes through the back dispatcher rather than finish, so registered back
            // handling still runs.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.cardBuyPlan) {
            buyPlan();
        }
    }

    private void buyPlan() {
        // A purchase needs both a live connection and stored product details. If either is
        // missing, the connection starts again, which reruns the ownership check and the price
        // query, and the user is asked to retry.
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {
                    // The flow is built from the single ProductDetails stored by OkBillingProcess,
                    // so the price shown and the item bought come from the same query.
                    ImmutableList productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetail).build());

                    // Launch billing flow with one-time product
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList).build();

                    // The returned result only says whether the flow started; the purchase outcome
                    // arrives later in onPurchasesUpdated.
                    BillingResult responseCode = mBillingClient.launchBillingFlow(activity, billingFlowParams);
                    Log.e("responseCode", responseCode.getResponseCode() + "==========>");
                } else {
                    setUpBilling();
                    Toast.makeText(activity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            setUpBilling();
            Toast.makeText(activity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
            //service not connected
        }
    }

    public void setUpBilling() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On a non-OK setup result nothing else happens, and isServiceConnected keeps its
                // previous value.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;
                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean isPurchase) {
                            // If the pref was already set, only the screen changes; the restart
                            // prompt appears only when ownership is newly written, so a returning
                            // owner is not asked on every visit.
                            if (isPurchase) {
                                if (!AppPref.getIsAdFree()) {
                                    mIsPremium = true;
                                    AppPref.setIsAdFree(mIsPremium);
                                    Log.e(TAG, "Purchased Ok");
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else {
                                    changeAlreadyOwnItem();
                                }
                            } else {
                                // When no owned purchase is found, or the query was not OK, the
                                // ad-free flag is cleared and the price is loaded so a purchase
                                // can be offered.
                                mIsPremium = false;
                                AppPref.setIsAdFree(mIsPremium);
                                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                // buyPlan reads this flag and reconnects on the next tap.
                isServiceConnected = false;
            }
        });

    }

    /**
     * Swaps in the unlocked headline and description and hides the price and buy cards; posting
     * through runOnUiThread lets billing callbacks call it.
     */
    public void changeAlreadyOwnItem() {
        {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        binding.one.setText("Welcome to PDF2IMG Pro!");
                        binding.textDesc.setText("Your premium tools are now unlocked.");
                        binding.cardPrice.setVisibility(View.GONE);
                        binding.cardBuyPlan.setVisibility(View.INVISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void OkBillingProcess() {
        // Asks for details of the single INAPP product skuID; the callback keeps an entry only
        // when its id matches.
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder().setProductId(skuID).setProductType(BillingClient.ProductType.INAPP).build())).build();
        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (productDetailsList.getProductDetailsList() != null) {
                    for (ProductDetails productDetails : productDetailsList.getProductDetailsList()) {
                        String productId = productDetails.getProductId();
                        ProductDetails.OneTimePurchaseOfferDetails price = productDetails.getOneTimePurchaseOfferDetails();
                        if (skuID.equals(productId)) {
                            //Set the price you got to textview
                            if (binding.textPrice != null) {
                                try {
                                    // Storing the details here is what lets buyPlan launch, and it
                                    // happens only after an OK response for the matching id.
                                    skuDetail = productDetails;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The formatted price comes from the one-time offer of
                                            // that same entry and includes its currency sign.
                                            binding.textPrice.setText(price.getFormattedPrice());
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Callback through which restorePurchase reports whether the product is owned.
     */
    interface restoreListener {
        void onResult(boolean isPurchase);
    }

    private void restorePurchase(restoreListener listener) {

        // Only INAPP purchases are queried, so subscriptions never count as ownership here.
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                // Starts false, so a non-OK response or an empty list reports the product as not
                // owned.
                boolean isPurchase = false;
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (Purchase purchase : list) {
                        // A purchase counts only if it lists skuID and is PURCHASED; pending
                        // purchases are left out.
                        if (purchase.getProducts().contains(skuID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // The purchase is active
                            if (!purchase.isAcknowledged()) {
                                // Acknowledge the purchase
                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                        AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                .build();
                                // The acknowledgement is started without waiting: its result is
                                // not read, and ownership is reported whether or not it succeeds.
                                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                    @Override
                                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                    }
                                });
                            }
                            isPurchase = true;
                        }
                    }

                }
                // Called once per query, after the whole list has been checked.
                listener.onResult(isPurchase);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // OK with a null list does nothing, USER_CANCELED only logs, and other response codes fall
        // through with no action.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Play reporting the item as already owned is taken as ownership, so the flag is set
            // without a purchase object.
            mIsPremium = true;
            AppPref.setIsAdFree(true);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp("The Premium Version is already purchased.");
        }
    }

    void handlePurchase(Purchase purchase) {
        // Only PURCHASED purchases that are not yet acknowledged are handled, so an acknowledged
        // purchase arriving here grants nothing in this method; the product id is not checked.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Acknowledge the purchase if it hasn't already acknowledged.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        int response = billingResult.getResponseCode();
                        String debugMessage = billingResult.getDebugMessage();
                        // Premium is granted only after the acknowledgement succeeds; a failed
                        // acknowledgement writes the ad-free flag as false.
                        if (response == BillingClient.BillingResponseCode.OK) {
                            mIsPremium = true;
                            AppPref.setIsAdFree(mIsPremium);
                            changeAlreadyOwnItem();
                            restartapp("Premium version purchased successfully.");
                        } else {
                            AppPref.setIsAdFree(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. Its OK button relaunches the app from its launch
     * intent in a fresh task, finishes this screen and ends the process, so the app starts over
     * from its launcher screen.
     */
    public void restartapp(String txt) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProActivity.this);
                    builder.setMessage(txt + " Restart Application For Premium Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            | Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(mStartActivity);
                                    finish();
                                    // Ending the process after starting the new task drops any
                                    // in-memory state built while the flag was false.
                                    System.exit(0);
                                }
                            });
                    // Create the AlertDialog object and show it
                    builder.create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
