/*
 * Empty class whose @BindingBuildInfo annotation is its only content.
 */
package com.brilalin.bizplay.collabo;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass { }
