/*
 * Renders one expandable section. Its name goes into a text view. Its expanded flag and its animal
 * list decide an arrow's rotation, the content container's visibility and the visibility of an
 * empty-list message. setSection stores the section, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings reads the section only when either bit is set, then
 * writes all four view properties together. A null section, a null expanded flag and a null animal
 * list each resolve to false, so a missing section shows as collapsed with the empty message
 * hidden.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class IatfItemExpandableSectionActivityBindingImpl extends IatfItemExpandableSectionActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map views to slots 5 to 9. These views reach the base binding, but executeBindings
        // never writes them.
        sViewsWithIds.put(R.id.sectionExpandableCard, 5);
        sViewsWithIds.put(R.id.labelField, 6);
        sViewsWithIds.put(R.id.label1, 7);
        sViewsWithIds.put(R.id.label2, 8);
        sViewsWithIds.put(R.id.animalSectionItemsRecyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IatfItemExpandableSectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array for slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IatfItemExpandableSectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The views cleared here are the root layout plus the four views that executeBindings
        // writes.
        this.arrowIcon.setTag(null);
        this.emptyAnimalText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionContainer.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 80 is the same id that setSection reports to notifyPropertyChanged. Any other id returns
        // false.
        if (80 == variableId) {
            setSection((br.eti.rav.data.model.common.ActivityIatfStateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable br.eti.rav.data.model.common.ActivityIatfStateData Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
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
        br.eti.rav.data.model.common.ActivityIatfStateData section = mSection;
        java.lang.String sectionName = null;
        java.lang.Boolean sectionIsExpanded = null;
        boolean sectionIsExpandedUnboxed = false;
        java.util.ArrayList<br.eti.rav.data.model.db.ActivityAnimal> sectionAnimals = null;
        boolean sectionAnimalsIsEmpty = false;
        int sectionIsExpandedViewVISIBLEViewGONE = 0;
        float sectionIsExpandedFloat180fFloat0f = 0f;
        int sectionAnimalsIsEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null section, the name, expanded flag and animal list all stay null.
                if (section != null) {
                    // read section.name
                    sectionName = section.getName();
                    // read section.isExpanded
                    sectionIsExpanded = section.isExpanded();
                    // read section.animals
                    sectionAnimals = section.getAnimals();
                }


                // read safeUnbox(section.isExpanded)
                sectionIsExpandedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(sectionIsExpanded);
            // safeUnbox has already turned a null expanded flag into false at this point, so a
            // missing flag counts as collapsed.
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionIsExpandedUnboxed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // A null list leaves sectionAnimalsIsEmpty false, which hides the empty message
                // just as a list with animals does. Only a list that is present and empty shows
                // it.
                if (sectionAnimals != null) {
                    // read section.animals.isEmpty()
                    sectionAnimalsIsEmpty = sectionAnimals.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionAnimalsIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(section.isExpanded) ? View.VISIBLE : View.GONE
                sectionIsExpandedViewVISIBLEViewGONE = ((sectionIsExpandedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(section.isExpanded) ? 180f : 0f
                sectionIsExpandedFloat180fFloat0f = ((sectionIsExpandedUnboxed) ? (180f) : (0f));
                // read section.animals.isEmpty() ? View.VISIBLE : View.GONE
                sectionAnimalsIsEmptyViewVISIBLEViewGONE = ((sectionAnimalsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // Example: when expanded, the arrow turns to 180f and the container is VISIBLE;
                // when collapsed, the arrow is at 0f and the container is GONE. The rotation is
                // only set when getBuildSdkInt() reports 11 or higher.
                this.arrowIcon.setRotation(sectionIsExpandedFloat180fFloat0f);
            }
            // api target 1

            this.emptyAnimalText.setVisibility(sectionAnimalsIsEmptyViewVISIBLEViewGONE);
            // The arrow and the container follow the same unboxed flag, so the arrow's direction
            // matches the content's visibility after each pass.
            this.sectionContainer.setVisibility(sectionIsExpandedViewVISIBLEViewGONE);
            // A null name clears the heading text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, sectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
