/*
 * Resets a PolicySP's policy on an AsyncTask background thread, holding it weakly so a pending
 * task never keeps it alive.
 */
package net.melvivio.d3o.scan;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.melvivio.droidx3.sharedpreferences.PolicySP;

public class PolicyLoadTask extends AsyncTask<Void, Void, Void> {
    
    public WeakReference<PolicySP> policyRef;
    
    public PolicyLoadTask(PolicySP policy) {
        super();
        
        this.policyRef = new WeakReference<>(policy);
    }
    
    @Override
    public Void doInBackground(Void... voids) {
        PolicySP p = policyRef.get();
        
        // If the policy object was already collected, the task ends without doing anything.
        if (p != null) {
            PolicySP.resetPolicy(p);
        }
    
        return null;
    }
}
