package net.melvivio.droidx3.common;

import android.os.Bundle;

import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.sharedpreferences.PolicySP;

/**
 * The library service's policy, kept in PolicySP; an update request loads it (ServiceHandler, what 2).
 */
public class Policy {
	private final DroidXLibraryService service;
	private PolicySP store = null;

	public Policy(DroidXLibraryService service) {
		this.service = service;
	}

	/** Opens the stored policy, then lets the update go on (what 3). */
	public void load() {
		if (store == null) {
			store = new PolicySP(service);
		}
		Bundle next = new Bundle();
		next.putInt(Constants.KEY_WHAT, 3);
		service.sendBundle(next);
	}

	/** Requests are answered without a scan while the stored policy does not allow them. */
	public boolean isRestricted() {
		return store != null && !store.isAllowed();
	}

	/** PolicySP keeps no update range: 0, the update runs. */
	public int getUpdateRange() {
		return 0;
	}
}
