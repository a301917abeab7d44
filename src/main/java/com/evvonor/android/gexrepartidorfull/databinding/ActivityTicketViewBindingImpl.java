/*
 * Concrete binding for activity_ticket_view: it finds the root RelativeLayout and fourteen
 * id-carrying views in one pass and hands them to ActivityTicketViewBinding. sViewsWithIds maps
 * each view id to a slot, mapBindings fills a 15-slot array from that map, and the private
 * constructor reads the slots back. The layout declares no variables or observable fields, so the
 * rebind cycle only sets and clears mDirtyFlags.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvonor.android.gexrepartidorfull.R;

public class ActivityTicketViewBindingImpl extends ActivityTicketViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots begin at 1 because slot 0 is reserved for the root view; each number here must
        // equal the index the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txv_no_orden, 1);
        sViewsWithIds.put(R.id.txv_forma_pago, 2);
        sViewsWithIds.put(R.id.txv_fecha_ticket, 3);
        sViewsWithIds.put(R.id.txv_hora_ticket, 4);
        sViewsWithIds.put(R.id.txv_cliente_ticket, 5);
        sViewsWithIds.put(R.id.txv_telefono_ticket, 6);
        sViewsWithIds.put(R.id.txv_direccion_ticket, 7);
        sViewsWithIds.put(R.id.expandable_orden_ticket, 8);
        sViewsWithIds.put(R.id.layout_ticket_totales, 9);
        sViewsWithIds.put(R.id.txv_ticket_subtotal, 10);
        sViewsWithIds.put(R.id.txv_ticket_delivery_fee, 11);
        sViewsWithIds.put(R.id.txv_ticket_payment_fee, 12);
        sViewsWithIds.put(R.id.txv_ticket_discount, 13);
        sViewsWithIds.put(R.id.txv_ticket_total, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTicketViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is the root plus fourteen mapped views; sIncludes is null because
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTicketViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. Slots are read in the parent's
        // parameter order, e.g. slot 8 (expandable_orden_ticket) first and slot 14
        // (txv_ticket_total) last.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching this binding to the root lets a later bind on the same view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables; it stays set until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, as the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock ends the pending state that
        // hasPendingBindings reports.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
