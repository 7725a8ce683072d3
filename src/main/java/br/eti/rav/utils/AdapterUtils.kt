/*
 * Data-binding adapters that turn model values into how a view looks. Procedure-type and priority
 * strings are matched against enum titles to pick a color or an icon, activity dates are parsed
 * into display text, and image fields are handed to Glide. Color adapters go through
 * setColorFilter, which tints the view's existing background drawable. Icon adapters go through
 * setIcon, which needs the view to be an AppCompatImageView. When a string matches no title, the
 * when blocks do nothing, so the view keeps whatever tint or image it already had.
 */
package br.eti.rav.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.S3File
import br.eti.rav.data.model.enums.ActivityPriority
import br.eti.rav.data.model.enums.ProcedureInheritType
import br.eti.rav.data.model.enums.SystemColors
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object AdapterUtils {

    /**
     * A null or empty type falls back to OUTRO_MANEJO's color. A non-empty title that matches none
     * of the twelve listed leaves the background tint unchanged.
     */
    @BindingAdapter("shapeBackgroundColorByProcedureType")
    @JvmStatic
    fun View.shapeBackgroundColorByProcedureType(procedureType: String?) {
        if (!procedureType.isNullOrEmpty()) {
            when (procedureType) {
                ProcedureInheritType.MANEJO_ALIMENTAR.title -> setColorFilter(ProcedureInheritType.MANEJO_ALIMENTAR.color)
                ProcedureInheritType.MANEJO_SANITARIO.title -> setColorFilter(ProcedureInheritType.MANEJO_SANITARIO.color)
                ProcedureInheritType.MANEJO_REPRODUTIVO.title -> setColorFilter(ProcedureInheritType.MANEJO_REPRODUTIVO.color)
                ProcedureInheritType.MANEJO_PRODUTIVO.title -> setColorFilter(ProcedureInheritType.MANEJO_PRODUTIVO.color)
                ProcedureInheritType.MANEJO_DE_PASTAGEM.title -> setColorFilter(ProcedureInheritType.MANEJO_DE_PASTAGEM.color)
                ProcedureInheritType.OUTRO_MANEJO.title -> setColorFilter(ProcedureInheritType.OUTRO_MANEJO.color)
                ProcedureInheritType.MANUTENCAO.title -> setColorFilter(ProcedureInheritType.MANUTENCAO.color)
                ProcedureInheritType.OPERACAO.title -> setColorFilter(ProcedureInheritType.OPERACAO.color)
                ProcedureInheritType.SEGURANCA.title -> setColorFilter(ProcedureInheritType.SEGURANCA.color)
                ProcedureInheritType.ABASTECIMENTO.title -> setColorFilter(ProcedureInheritType.ABASTECIMENTO.color)
                ProcedureInheritType.GARAGEM.title -> setColorFilter(ProcedureInheritType.GARAGEM.color)
                ProcedureInheritType.MACHINE_MANEJO.title -> setColorFilter(ProcedureInheritType.MACHINE_MANEJO.color)
            }
        } else {
            setColorFilter(ProcedureInheritType.OUTRO_MANEJO.color)
        }
    }

    /**
     * isCheckList wins over procedureType: when it is true the checklist icon is shown whatever
     * the type. Otherwise the same title matching as the color adapter picks the icon. Null or
     * empty falls back to OUTRO_MANEJO, and an unmatched title leaves the image as it is. With
     * requireAll, the adapter runs only when both attributes are set in the layout.
     */
    @BindingAdapter(value = ["procedureType", "isCheckList"], requireAll = true)
    @JvmStatic
    fun View.iconByProcedureType(procedureType: String?, isCheckList: Boolean) {
        if (isCheckList) {
            setIcon(R.drawable.ic_round_checklist_rtl_24)
        } else {
            if (!procedureType.isNullOrEmpty()) {
                when (procedureType) {
                    ProcedureInheritType.MANEJO_ALIMENTAR.title -> setIcon(ProcedureInheritType.MANEJO_ALIMENTAR.icon)
                    ProcedureInheritType.MANEJO_SANITARIO.title -> setIcon(ProcedureInheritType.MANEJO_SANITARIO.icon)
                    ProcedureInheritType.MANEJO_REPRODUTIVO.title -> setIcon(ProcedureInheritType.MANEJO_REPRODUTIVO.icon)
                    ProcedureInheritType.MANEJO_PRODUTIVO.title -> setIcon(ProcedureInheritType.MANEJO_PRODUTIVO.icon)
                    ProcedureInheritType.MANEJO_DE_PASTAGEM.title -> setIcon(
                        ProcedureInheritType.MANEJO_DE_PASTAGEM.icon
                    )
                    ProcedureInheritType.OUTRO_MANEJO.title -> setIcon(ProcedureInheritType.OUTRO_MANEJO.icon)
                    ProcedureInheritType.MANUTENCAO.title -> setIcon(ProcedureInheritType.MANUTENCAO.icon)
                    ProcedureInheritType.OPERACAO.title -> setIcon(ProcedureInheritType.OPERACAO.icon)
                    ProcedureInheritType.SEGURANCA.title -> setIcon(ProcedureInheritType.SEGURANCA.icon)
                    ProcedureInheritType.ABASTECIMENTO.title -> setIcon(ProcedureInheritType.ABASTECIMENTO.icon)
                    ProcedureInheritType.GARAGEM.title -> setIcon(ProcedureInheritType.GARAGEM.icon)
                    ProcedureInheritType.MACHINE_MANEJO.title -> setIcon(ProcedureInheritType.MACHINE_MANEJO.icon)
                }
            } else {
                setIcon(ProcedureInheritType.OUTRO_MANEJO.icon)
            }
        }
    }

    /**
     * No tint is applied for a null, empty or unknown priority, so a recycled view can keep the
     * tint of its previous item.
     */
    @BindingAdapter("shapeBackgroundColorByPriority")
    @JvmStatic
    fun View.shapeBackgroundColorByPriority(priority: String?) {
        if (!priority.isNullOrEmpty()) {
            when (priority) {
                ActivityPriority.HIGH.title -> setColorFilter(ActivityPriority.HIGH.color)
                ActivityPriority.MEDIUM.title -> setColorFilter(ActivityPriority.MEDIUM.color)
                ActivityPriority.LOW.title -> setColorFilter(ActivityPriority.LOW.color)
            }
        }
    }

    /**
     * Uses the same matching as shapeBackgroundColorByPriority but applies each priority's
     * secondColor instead of color.
     */
    @BindingAdapter("shapeBackgroundSecondColorByPriority")
    @JvmStatic
    fun View.shapeBackgroundSecondColorByPriority(priority: String?) {
        if (!priority.isNullOrEmpty()) {
            when (priority) {
                ActivityPriority.HIGH.title -> setColorFilter(ActivityPriority.HIGH.secondColor)
                ActivityPriority.MEDIUM.title -> setColorFilter(ActivityPriority.MEDIUM.secondColor)
                ActivityPriority.LOW.title -> setColorFilter(ActivityPriority.LOW.secondColor)
            }
        }
    }

    @BindingAdapter("setShapeBackgroundColor")
    @JvmStatic
    fun View.setShapeBackgroundColor(color: SystemColors) {
        setColorFilter(color.color)
    }

    /**
     * Delegates to the static setTextColor adapter with the priority's color resource; an
     * unmatched priority leaves the text color unchanged.
     */
    @BindingAdapter("textColorByPriority")
    @JvmStatic
    fun TextView.textColorByPriority(priority: String?) {
        if (!priority.isNullOrEmpty()) {
            when (priority) {
                ActivityPriority.HIGH.title -> setTextColor(this, ActivityPriority.HIGH.color)
                ActivityPriority.MEDIUM.title -> setTextColor(this, ActivityPriority.MEDIUM.color)
                ActivityPriority.LOW.title -> setTextColor(this, ActivityPriority.LOW.color)
            }
        }
    }

    /**
     * color must be a color resource id, not a packed ARGB value, because it is resolved through
     * ContextCompat.getColor before being applied.
     */
    @BindingAdapter("setTextColor")
    @JvmStatic
    fun setTextColor(view: TextView, @ColorRes color: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }

    /**
     * Checked items get white text and unchecked items get the primary color.
     */
    @BindingAdapter("setTextItemColor")
    @JvmStatic
    fun TextView.setTextItemColor(checked: Boolean) {
        if (checked) {
            this.setTextColor(ContextCompat.getColor(this.context, R.color.colorWhite))
        } else {
            this.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
        }
    }

    @BindingAdapter("setTextWeightItemColor")
    @JvmStatic
    fun TextView.setTextWeightItemColor(checked: Boolean) {
        if (checked) {
            this.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
        } else {
            this.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
        }
    }

    /**
     * A null allDay is treated like false. In both cases startDate must be non-null and in the
     * yyyy-MM-dd'T'HH:mm:ss form, otherwise the !! or the parse throws. For example, a startDate
     * ending in T14:30:00 displays 14:30:00. When allDay is true, the any-time string is shown and
     * startDate is never read.
     */
    @BindingAdapter("getTimeFromDateString")
    @JvmStatic
    fun TextView.getTimeFromDateString(activity: ActivityObject) {
        if(activity.allDay != null){
            if(activity.allDay!!){
                this.text = this.context.getString(R.string.activity_item_any_time)
            } else {
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(activity.startDate!!)!!
                val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date)
                this.text = time
            }
        }else {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(activity.startDate!!)!!
            val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date)
            this.text = time
        }
    }

    /**
     * endDate is expected as yyyy-MM-dd HH:mm:ss with a space, unlike the T form read by
     * getTimeFromDateString. The remaining days are whole days truncated toward zero. An end 36
     * hours ahead gives 1 day, while 20 hours ahead gives 0 and shows the today text. An end date
     * already past also shows the today text, because its count is zero or negative. A null
     * activity leaves the text unchanged.
     */
    @BindingAdapter("calcActivityDuration")
    @JvmStatic
    fun TextView.calcActivityDuration(activity: ActivityObject?) {
        if (activity != null) {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(activity.endDate!!)!!

            val diff = date.time - Date().time
            val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

            if (days > 0) {
                this.text = "Duração: $days dias"
            } else {
                this.text = "Duração: Hoje"
            }
        }
    }

    /**
     * Throws ClassCastException unless the view is an AppCompatImageView, so the icon adapters may
     * only be bound on such views.
     */
    private fun View.setIcon(icon: Int) {
        val drawable = this as AppCompatImageView
        drawable.setImageResource(icon)
    }

    /**
     * Tints the view's current background in place with SRC_ATOP, which keeps the shape's alpha
     * and replaces its color. The view must already have a background drawable, and color is a
     * color resource id resolved through ContextCompat.
     */
    fun View.setColorFilter(color: Int) {
        val drawable = this.background
        drawable.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(this.context, color),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Prefers the remote s3Path and falls back to localPath only when s3Path is null. A null
     * S3File loads nothing and leaves the current image.
     */
    @BindingAdapter("setImageUrl")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, s3File: S3File?) {
        if(s3File != null){
            val url = s3File.s3Path
            if (url == null) {
                Glide.with(imageView.context)
                    .load(s3File.localPath)
                    .into(imageView)
            }else {
                Glide.with(imageView.context)
                    .load(url)
                    .into(imageView)
            }
        }
    }

    /**
     * An empty url skips loading, so the current image stays in place.
     */
    @BindingAdapter("setImageFromUrl")
    @JvmStatic
    fun setImageFromUrl(imageView: ImageView, url: String) {
        if (url != "") {
            Glide.with(imageView.context)
                .load(url)
                .into(imageView)
        }
    }

    /**
     * isPageComplete takes precedence over isCurrentPage, so a completed current page shows the
     * complete drawable. The background is replaced outright rather than tinted.
     */
    @BindingAdapter(value = ["isPageComplete", "isCurrentPage"], requireAll = true)
    @JvmStatic
    fun shapeBackgroundPageIndicator(view: View, isPageComplete: Boolean, isCurrentPage: Boolean) {
        val selectedDrawable = when {
            isPageComplete -> {
                R.drawable.page_indicator_complete_page
            }
            isCurrentPage -> {
                R.drawable.page_indicator_current_page
            }
            else -> {
                R.drawable.page_indicator_next_previous_page
            }
        }

        view.background = ContextCompat.getDrawable(view.context, selectedDrawable)
    }
}
