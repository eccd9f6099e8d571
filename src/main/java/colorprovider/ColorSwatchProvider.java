package colorprovider;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyEditColorBean;

/**
 * One swatch of the clock editor's colour lists, ringed while selected. kind 0 (background) and 1
 * (frame) show the drawable of a MyEditColorBean; kind 2 (text) shows the colour of a MyColorBean,
 * "" being the custom-colour entry, drawn as "+".
 */
public class ColorSwatchProvider<T> extends BaseItemProvider<T> {
    private final int kind;

    public ColorSwatchProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_color_swatch;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        ImageView swatch = helper.getView(R.id.ivSwatch);
        boolean selected;
        if (kind == 2) {
            MyColorBean bean = (MyColorBean) item;
            selected = bean.selected;
            boolean custom = TextUtils.isEmpty(bean.getColor());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(custom ? 0xFFEEEEF2 : Color.parseColor(bean.getColor()));
            dot.setStroke(1, 0x33000000);
            swatch.setImageDrawable(dot);
            helper.setGone(R.id.tvSwatchCustom, !custom);
        } else {
            MyEditColorBean bean = (MyEditColorBean) item;
            selected = bean.selected;
            swatch.setImageResource(bean.getRes());
        }
        helper.setVisible(R.id.vSwatchRing, selected);
    }
}
