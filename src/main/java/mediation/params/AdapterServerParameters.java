/*
 * Holds the server-supplied values for a mediation adapter, which MediationServerParameters fills
 * by the name given in each @Parameter annotation. label and class_name are required, and
 * parameter is optional and defaults to null.
 */
package mediation.params;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.MediationServerParameters;

public final class AdapterServerParameters extends MediationServerParameters {

    @Parameter(name = "label", required = true)
    @RecentlyNonNull
    public String label;

    @Parameter(name = "class_name", required = true)
    @RecentlyNonNull
    public String className;

    @Parameter(name = "parameter", required = false)
    @RecentlyNonNull
    public String parameter = null;

}
