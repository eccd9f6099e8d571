package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import trackview.TrackTag;

/**
 * Stand-in for ExoPlayer UI's TrackSelectionView (exoplayer-ui, not on the class path; the app
 * names its members in renamed form): a column of check rows, "disable" (c), "default" (d) and one
 * row per track tagged with a {@link TrackTag}. Its selection is the overrides per track group (g)
 * and the disabled flag (l); {@link #a()} sets the rows' checks from it.
 */
public class TrackSelectionView extends LinearLayout {
    public final HashMap<TrackGroup, TrackSelectionOverride> g = new HashMap<>();
    /** The track groups shown. */
    public final List<Tracks.Group> f = new ArrayList<>();
    public final CheckedTextView c;
    public final CheckedTextView d;
    /** Disabled. */
    public boolean l;
    /** Adaptive selections allowed. */
    public boolean h;
    /** Overrides of several groups allowed. */
    public boolean i;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        c = new CheckedTextView(context);
        d = new CheckedTextView(context);
        addView(c);
        addView(d);
    }

    /** Sets the check of every row from the selection. */
    public void a() {
        c.setChecked(l);
        d.setChecked(!l && g.isEmpty());
        for (int index = 0; index < getChildCount(); index++) {
            View row = getChildAt(index);
            if (row instanceof CheckedTextView && row.getTag() instanceof TrackTag) {
                TrackTag tag = (TrackTag) row.getTag();
                TrackSelectionOverride override = g.get(tag.groupInfo.getMediaTrackGroup());
                ((CheckedTextView) row).setChecked(override != null && override.trackIndices.contains(tag.trackIndex));
            }
        }
    }
}
