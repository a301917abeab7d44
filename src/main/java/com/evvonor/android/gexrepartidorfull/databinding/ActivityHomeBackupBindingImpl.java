/*
 * Concrete binding for activity_home_backup. At construction it walks the inflated tree once,
 * gathers the root and eighteen id-tagged views into an array, and hands them to the parent's
 * fields. It has no variables or observed fields, so its invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears a flag and writes nothing to the views.
 */
package com.evvonor.android.gexrepartidorfull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvonor.android.gexrepartidorfull.R;

public class ActivityHomeBackupBindingImpl extends ActivityHomeBackupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds
        // the root. For example, R.id.btnIr maps to 18, and bindings[18] is later cast to Button
        // and passed as btnIr.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.control_panel_layout, 1);
        sViewsWithIds.put(R.id.welcome_layout, 2);
        sViewsWithIds.put(R.id.txvNombreMotorista, 3);
        sViewsWithIds.put(R.id.txvGpsState, 4);
        sViewsWithIds.put(R.id.imgGpsState, 5);
        sViewsWithIds.put(R.id.welcome_layout_shadow, 6);
        sViewsWithIds.put(R.id.order_time_layout, 7);
        sViewsWithIds.put(R.id.txv_hora, 8);
        sViewsWithIds.put(R.id.txv_fecha, 9);
        sViewsWithIds.put(R.id.status_layout, 10);
        sViewsWithIds.put(R.id.txv_estado_motorista, 11);
        sViewsWithIds.put(R.id.order_number_layout, 12);
        sViewsWithIds.put(R.id.txv_orden, 13);
        sViewsWithIds.put(R.id.txv_cliente, 14);
        sViewsWithIds.put(R.id.order_number_layout_shadow, 15);
        sViewsWithIds.put(R.id.detalle_pedido_layout, 16);
        sViewsWithIds.put(R.id.layoutBottom, 17);
        sViewsWithIds.put(R.id.btnIr, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the root plus the eighteen mapped ids, so every index in sViewsWithIds
        // must stay below 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, then the views in the parent constructor's parameter
        // order, each cast to its field type; a view of another type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on it so lookups from the
        // view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole binding; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, keeps nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
