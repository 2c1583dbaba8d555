// Stand-in for androidx.databinding.ViewDataBinding: base of the generated bindings; maps a layout's
// root, id'd views and included layouts into the bindings array, runs bindings immediately.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
  // Keyed-tag key for the root's binding: package byte 0x7e is used by neither the app (0x7f) nor
  // the framework (0x01), and View.setTag(int, Object) only demands a top byte >= 2.
  private static final int BINDING_TAG_KEY = 0x7effffff;
  private final View mRoot;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    // The component and localFieldCount are ignored; the library's constructor keeps the component
    // and sets up per-field observers and a deferred rebind, none of which exists in this stub.
    mRoot = root;
  }

  public static class IncludedLayouts {
    final String[][] layouts;
    final int[][] indexes;
    final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  protected abstract void executeBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public View getRoot() {
    return mRoot;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is only stored; the library also observes its lifecycle and holds rebinds until it
    // is started.
    mLifecycleOwner = lifecycleOwner;
  }

  public void executePendingBindings() {
    if (mContainingBinding != null) mContainingBinding.executePendingBindings();
    else executeBindingsInternal();
  }

  private void executeBindingsInternal() {
    if (hasPendingBindings()) executeBindings();
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /** Bindings run at once (the generated executeBindings only forwards to included bindings). */
  protected void requestRebind() {
    executePendingBindings();
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) included.mContainingBinding = this;
  }

  protected void setRootTag(View view) {
    view.setTag(BINDING_TAG_KEY, this);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T getBinding(View view) {
    return view == null ? null : (T) view.getTag(BINDING_TAG_KEY);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object component) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) component);
  }

  protected static ViewDataBinding bind(Object component, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) component, view, layoutId);
  }

  protected static Object[] mapBindings(DataBindingComponent component, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    Object tag = root.getTag();
    if (tag instanceof String && ((String) tag).startsWith("layout/")) bindings[0] = root;
    if (root instanceof ViewGroup) mapChildren(component, (ViewGroup) root, bindings, includes, viewsWithIds);
    return bindings;
  }

  private static void mapChildren(DataBindingComponent component, ViewGroup group, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      Object tag = child.getTag();
      if (tag instanceof String && ((String) tag).startsWith("layout/")) {
        // An included layout: bind it whole, never map its own views into this binding.
        mapInclude(component, child, (String) tag, bindings, includes);
        continue;
      }
      // Views are placed only by id through viewsWithIds; the library also places views by their
      // "binding_N" tags, which this stub never reads.
      int index = viewsWithIds == null || child.getId() == View.NO_ID ? -1 : viewsWithIds.get(child.getId(), -1);
      if (index >= 0 && bindings[index] == null) bindings[index] = child;
      if (child instanceof ViewGroup) mapChildren(component, (ViewGroup) child, bindings, includes, viewsWithIds);
    }
  }

  private static void mapInclude(DataBindingComponent component, View child, String tag,
      Object[] bindings, IncludedLayouts includes) {
    // Only includes with an id are registered; an id-less one keeps its (usually absent) root id.
    if (includes == null || child.getId() == View.NO_ID) return;
    String name = tag.substring("layout/".length(), tag.endsWith("_0") ? tag.length() - 2 : tag.length());
    for (int i = 0; i < includes.layouts.length; i++) {
      String[] layouts = includes.layouts[i];
      for (int j = 0; layouts != null && j < layouts.length; j++) {
        int index = includes.indexes[i][j];
        if (layouts[j].equals(name) && bindings[index] == null) {
          bindings[index] = DataBindingUtil.bind(component, child, includes.layoutIds[i][j]);
          return;
        }
      }
    }
  }
}
