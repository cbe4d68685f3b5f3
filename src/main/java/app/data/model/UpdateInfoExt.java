/*
 * Adds no members. The inherited CREATOR still builds plain UpdateInfo objects.
 */
package app.data.model;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public final class UpdateInfoExt  extends UpdateInfo{

}
