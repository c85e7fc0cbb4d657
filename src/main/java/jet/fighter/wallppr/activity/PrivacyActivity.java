/*
 * Shows a privacy policy screen by setting a fixed title and loading a fixed policy page into a
 * WebView. Pressing back just closes the screen.
 */
package jet.fighter.wallppr.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import jet.fighter.wallppr.R;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        TextView judul = findViewById(R.id.txtjudul);
        judul.setText("Privacy Policy");


        WebView webView = findViewById(R.id.webview);
        // JavaScript is turned on before the page loads so that the page's scripts can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://policy.example/p/privacy.html");
    }
}
