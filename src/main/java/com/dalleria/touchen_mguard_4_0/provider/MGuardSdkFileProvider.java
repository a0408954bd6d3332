/*
 * Subclasses the AndroidX FileProvider without changes and publishes a constant string suffix that
 * ends in this class's name.
 */
package com.dalleria.touchen_mguard_4_0.provider;

import androidx.core.content.FileProvider;

public class MGuardSdkFileProvider extends FileProvider {
    public static final String AUTHORITY_SUFFIX = ".provider.MGuardSdkFileProvider";

    public MGuardSdkFileProvider() {
    }
}
