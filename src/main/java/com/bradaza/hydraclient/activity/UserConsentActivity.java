/*
 * Shows the privacy policy in a WebView next to a banner ad. It only lets the user continue once
 * the checkbox is ticked, at which point ConsentHelper.acceptConsent records consent and
 * LoadingActivity replaces this screen.
 */
package com.bradaza.hydraclient.activity;

import a.b.k.j;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import app.model.ConsentHelper;

import c.d.b.b.a.d_2;

import com.google.android.gms.ads.AdView;
import com.vpn.hotproxy.vipservers.free.R;

public class UserConsentActivity extends j {

    public WebView webView;
    public CheckBox checkBox;
    public TextView policyText;
    public TextView startButton;
    public AdView adView;

         /**
          * An unticked box leaves the user here with a toast and records nothing. Consent is
          * stored only before LoadingActivity is started.
          */
         public void getStartedClicked(View v) {
             if (checkBox.isChecked()) {
                 ConsentHelper.acceptConsent(this);
                 Intent intent = new Intent(this,LoadingActivity.class);
                 startActivity(intent);
                 finish();
             }else {
                 Toast.makeText(this, "First accept privacy policy", Toast.LENGTH_SHORT).show();
             }
         }

         /**
          * Only the button's opacity changes, and it stays clickable at 0.5. That is why
          * getStartedClicked checks the box again.
          */
         public void onCheckboxClicked(View v) {
             boolean checked = ((CheckBox)v).isChecked();

             if (checked) {
                 startButton.setAlpha(1f);
             }else {
                 startButton.setAlpha(0.5f);
             }
         }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog);

        // These lookups must follow setContentView, or findViewById would return null for views in
        // privacy_dialog.
        webView = findViewById(R.id.webview);
        checkBox = findViewById(R.id.checkbox);
        policyText = findViewById(R.id.tv_pris);
        startButton = findViewById(R.id.btn_start);
        adView = findViewById(R.id.adViewR);

        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);

        webView.loadUrl("https://policy.example/privacy");

    }

    /**
     * Opens the same policy URL outside the app through ACTION_VIEW, in whatever handler the
     * system picks.
     */
    public void policyClicked(View v) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
        startActivity(browserIntent);
    }
}
