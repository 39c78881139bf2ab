/*
 * Abstract base that adds nothing to IFlexible; concrete items supply every member for their
 * holder type.
 */
package hk.com.solderia.ischool.ui.timeslot;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

@SuppressWarnings("NullableProblems")
public abstract class AbstractItem<VH extends FlexibleViewHolder> implements IFlexible<VH> {
}
