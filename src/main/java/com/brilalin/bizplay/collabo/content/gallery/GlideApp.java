package com.brilalin.bizplay.collabo.content.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry point to Glide. Every with overload casts Glide's request manager to GlideRequests,
 * so a ClassCastException follows if Glide is set up to return another type.
 */
public final class GlideApp {
  /**
   * Only static methods, so instances are never created.
   */
  private GlideApp() { }

  /**
   * @see Glide#get(Context)
   */
  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  /**
   * @see Glide#getPhotoCacheDir(Context)
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * @see Glide#getPhotoCacheDir(Context, String)
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * @see Glide#init(Context, GlideBuilder)
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }

  /**
   * @see Glide#init(Glide)
   */
  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  /**
   * Tears down the global instance.
   *
   * @see Glide#tearDown()
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    // Drops the global Glide instance, and the next get builds a new one.
    Glide.tearDown();
  }

  /**
   * @param activity The activity to use.
   * @return A {@link GlideRequests} for the given activity.
   * @see Glide#with(Activity)
   */
  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @param fragment The fragment to use.
   * @return A {@link GlideRequests} for the given fragment.
   * @see Glide#with(android.app.Fragment)
   */
  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * @param context Any context.
   * @return A {@link GlideRequests} for the given context.
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // Requests made with an application context are not tied to any activity or fragment
    // lifecycle.
    return (GlideRequests) Glide.with(context);
  }

  /**
   * @param view The view to use.
   * @see Glide#with(View)
   */
  @NonNull
  public static GlideRequests with(@NonNull View view) {
    // Glide ties the request to the fragment or activity that holds this view.
    return (GlideRequests) Glide.with(view);
  }

  /**
   * @param activity The activity to use.
   * @return A {@link GlideRequests} for the given {@link androidx.fragment.app.FragmentActivity}.
   * @see Glide#with(FragmentActivity)
   */
  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @param fragment The fragment to use.
   * @return A {@link GlideRequests} for the given {@link androidx.fragment.app.Fragment}.
   * @see Glide#with(androidx.fragment.app.Fragment)
   */
  @NonNull
  public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}
