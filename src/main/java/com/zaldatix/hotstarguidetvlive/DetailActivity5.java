/*
 * Shows one guide page: the image named by the image_1 string resource and the HTML page named by
 * menu_5_file, both read from app assets, plus an Appnext interstitial. onCreate starts the ad
 * loading before the content is read, and interstitial_appnext carries that ad to onBackPressed.
 */
package com.zaldatix.hotstarguidetvlive;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;

import java.io.IOException;
import java.io.InputStream;

public class DetailActivity5 extends AppCompatActivity {

    TextView tv_text;
    Interstitial interstitial_appnext;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail5);

        Appnext.init(this);
        interstitial_appnext = new Interstitial(this, getString(R.string.appnext_interstitial));
        interstitial_appnext.loadAd();

        getSupportActionBar();
        String html="";

        try {
            ImageView imageView=findViewById(R.id.imageView5);
            // A missing image asset throws IOException to the outer catch, which skips the text as
            // well and leaves both views unset.
            InputStream image = getAssets().open(getResources().getString(R.string.image_1));
            Drawable bg1 = Drawable.createFromStream(image, null);
            image.close();
            imageView.setImageDrawable(bg1);

            try {
                tv_text = findViewById(R.id.detail5);
                InputStream is = getAssets().open(getResources().getString(R.string.menu_5_file));
                // The buffer is sized from available() and filled by one read call; an asset with
                // no bytes gives an empty page.
                int size = is.available();

                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                html = new String(buffer);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // This call sits outside the inner try, so a failed text read still shows an empty
            // page.
            tv_text.setText(Html.fromHtml(html));
        } catch (IOException e) {

        }

    }

    /**
     * Back returns to MenuActivity, clearing this screen above it, then shows the interstitial
     * loaded in onCreate.
     */
    @Override
    public void onBackPressed() {
        Intent i=new Intent(DetailActivity5.this, MenuActivity.class);
        // With CLEAR_TOP, SINGLE_TOP lets an existing MenuActivity take this intent in onNewIntent
        // rather than be recreated.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        DetailActivity5.this.startActivity(i);
        interstitial_appnext.showAd();
    }

}
