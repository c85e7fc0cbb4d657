/* Stand-in for the Play Store's review and update screens: reports OK and closes. */
package review;

import android.app.Activity;
import android.os.Bundle;

public class StoreScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
