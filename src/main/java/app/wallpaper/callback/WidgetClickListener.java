/*
 * A single click listener whose behaviour depends on the action number chosen at construction.
 * Actions 0 to 2 finish one of the edit activities, and action 3 sends a back press to
 * MyWidgetActivity. Any other value treats the target as a TrackSelectionView: it edits that
 * view's map of per-group track overrides according to which view was clicked, then calls a(). The
 * target's real type must match the action, or the cast throws ClassCastException.
 */
package app.wallpaper.callback;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.common.collect.ImmutableList;

import flc.ast.activity.EditCalenderActivity;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.MyWidgetActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import trackview.TrackTag;

public final class WidgetClickListener implements View.OnClickListener {

    /**
     * Typed only as KeyEvent.Callback so that activities and a view can share one field; each case
     * casts it to the type it expects.
     */
    public final KeyEvent.Callback target;
    public final int action;

    public WidgetClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((EditCalenderActivity) target).finish();
                return;
            case 1:
                ((EditCountdownActivity) target).finish();
                return;
            case 2:
                ((EditWeatherActivity) target).finish();
                return;
            case 3:
                ((MyWidgetActivity) target).onBackPressed();
                return;
            default:
                TrackSelectionView trackSelectionView = (TrackSelectionView) target;
                HashMap<TrackGroup, TrackSelectionOverride> overrides = trackSelectionView.g;
                // Clicking view c sets l and clears every override. Clicking view d clears them
                // and resets l. Any other view is treated as a track row.
                if (view == trackSelectionView.c) {
                    trackSelectionView.l = true;
                    overrides.clear();
                } else if (view == trackSelectionView.d) {
                    trackSelectionView.l = false;
                    overrides.clear();
                } else {
                    trackSelectionView.l = false;
                    Object tag = view.getTag();
                    // Throws a NullPointerException here if the clicked view has no tag.
                    Objects.requireNonNull(tag);
                    TrackTag trackTag = (TrackTag) tag;
                    Tracks.Group groupInfo = trackTag.groupInfo;
                    TrackGroup group = groupInfo.getMediaTrackGroup();
                    TrackSelectionOverride override = overrides.get(group);
                    int trackIndex = trackTag.trackIndex;
                    if (override == null) {
                        // If i is false, adding an override for a new group first drops those held
                        // for other groups, so only one group keeps an override.
                        if (!trackSelectionView.i && overrides.size() > 0) {
                            overrides.clear();
                        }
                        overrides.put(group, new TrackSelectionOverride(group, ImmutableList.of(trackIndex)));
                    } else {
                        ArrayList arrayList = new ArrayList(override.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        // Several indices may stay selected in one group when adaptive holds, or
                        // when i is true and f has more than one entry.
                        boolean adaptive = trackSelectionView.h && groupInfo.isAdaptiveSupported();
                        boolean allowMultiple = adaptive || (trackSelectionView.i && trackSelectionView.f.size() > 1);
                        // Unchecking in multi mode removes the index. For example, an override of
                        // [0, 2] becomes [0] after clicking 2, and clicking 0 then removes the
                        // group's entry entirely.
                        if (isChecked && allowMultiple) {
                            // Boxing to Integer makes the list remove by value; remove(int) would
                            // instead remove by position.
                            arrayList.remove(Integer.valueOf(trackIndex));
                            if (arrayList.isEmpty()) {
                                overrides.remove(group);
                            } else {
                                overrides.put(group, new TrackSelectionOverride(group, arrayList));
                            }
                        } else if (!isChecked) {
                            if (adaptive) {
                                arrayList.add(Integer.valueOf(trackIndex));
                                overrides.put(group, new TrackSelectionOverride(group, arrayList));
                            } else {
                                overrides.put(group, new TrackSelectionOverride(group, ImmutableList.of(trackIndex)));
                            }
                        }
                    }
                }
                // Runs after every branch of the default case, including the two that only clear
                // the map.
                trackSelectionView.a();
                return;
        }
    }
}
