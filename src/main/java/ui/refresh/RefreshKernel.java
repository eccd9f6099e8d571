/*
 * Minimal kernel contract that only exposes the layout as a ViewGroup.
 */
package ui.refresh;

import android.view.ViewGroup;

public interface RefreshKernel {

    ViewGroup getLayout();
}
