package com.belvinia.chd56lc.interfaces;

import com.belvinia.chd56lc.ui.widget.ViewFlow;

/**
 * Extends ViewFlow.ViewSwitchListener, so an implementer also receives switch callbacks.
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener{
    /**
     * Set the current ViewFlow. This method is called by the ViewFlow when the
     * Indicator is attached to the ViewFlow.
     *
     * This method can be used to attach a DataSetObserver to the adapter of the
     * ViewFlow, for example.
     *
     * @param view
     *            - the ViewFlow
     */
    public void setViewFlow(ViewFlow view);

    /**
     * <p>
     * Called when ViewFlow is scrolling. The progress of the scrolling between
     * two Views of the ViewFlow. Can be used to create fading Indicators, for
     * example.
     * </p>
     * <p>
     * <em>This method won't be called if you implement {@link ViewSwitchListener} also!</em>.
     * </p>
     * @param h
     *            - h position in current View
     * @param v
     *            - v position in current View
     * @param oldh
     *            - previous h value
     * @param oldv
     *            - previous v value
     */
    public void onScrolled(int h, int v, int oldh, int oldv);

}
