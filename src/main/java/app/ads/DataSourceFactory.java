/*
 * A single-method factory, so a lambda can supply the p0_2 it creates.
 */
package app.ads;

import com.google.android.gms.internal.ads.p0_2;

public interface DataSourceFactory {
    p0_2 createDataSource();
}
