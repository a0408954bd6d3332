/*
 * Runnable that sizes and shows the tooltip beside the zoom prev/next buttons, and acts only when
 * both buttons exist. It starts from the button layer width and subtracts room for buttons and
 * margins, according to the icon positions. It then sets that width on the tooltip text view. When
 * a tooltip exists, it chooses between the single-line container and the extra layout.
 */
package oz.client.shape.ui;

import android.view.View;
import android.widget.LinearLayout;

import oz.main.OZStorage;

class ICSignPadWnd$32 implements Runnable {
	final ICSignPadWnd owner;

	ICSignPadWnd$32(final ICSignPadWnd $self) {
		this.owner = $self;
	}

	@Override
	public void run() {
		if (this.owner.zoomPrevButton != null && this.owner.zoomNextButton != null) {
			// The button widths are their background drawables' intrinsic widths, and they are
			// subtracted only when the prev/next buttons are shown.
			final int prevBtnWidth = this.owner.zoomPrevButton.getBackground().getIntrinsicWidth();
			final int nextBtnWidth = this.owner.zoomNextButton.getBackground().getIntrinsicWidth();
			this.owner._tooltipWidth = (int) this.owner.m_buttonLayerWidth;
			if (this.owner.m_prevNextIconPosition == 3 && this.owner.m_SignPadIconPos != 3
					|| this.owner.m_prevNextIconPosition == 7 && this.owner.m_SignPadIconPos != 3) {
				// Example: a layer width of 600, two 48 px buttons and 20 dp converted to 40 px
				// give 600 - 96 - 40 = 464.
				this.owner._tooltipWidth -= ((this.owner.isShowPrevNextBtn()) ? (prevBtnWidth + nextBtnWidth) : 0) + OZStorage.DpToPx(this.owner.getContext(), 20.0f, true);
			}
			else if (this.owner.m_prevNextIconPosition == 7 && this.owner.m_SignPadIconPos == 3) {
				this.owner._tooltipWidth -= ((this.owner.isShowPrevNextBtn()) ? (prevBtnWidth + nextBtnWidth) : 0) + OZStorage.DpToPx(this.owner.getContext(), 20.0f, true);
				// This case also takes off the icon width margin and a further 10 dp.
				this.owner._tooltipWidth -= this.owner.getIconWidthMargin();
				this.owner._tooltipWidth -= OZStorage.DpToPx(this.owner.getContext(), 10.0f, true);
			}
			else if (this.owner.m_SignPadIconPos == 3) {
				// Width zero for this position; any combination not matched above keeps the full
				// layer width.
				this.owner._tooltipWidth = 0;
			}
			final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(this.owner._tooltipWidth, LinearLayout.LayoutParams.MATCH_PARENT);
			this.owner.tooltipTextView.setLayoutParams(param);
			// With no tooltip, only the width is applied and all visibilities stay as they were.
			if (this.owner.hasTooltip()) {
				this.owner.tooltipTextView.setText(this.owner.getTooltip_2());
				this.owner.tooltipContainer.setVisibility(View.VISIBLE);
				// When the text wraps, it is shown in the extra layout instead of the single-line
				// container.
				if (this.owner.isCheckMultiLine(this.owner.tooltipTextView, this.owner.getTooltip_2(), this.owner._tooltipWidth)) {
					this.owner.extraLayout.setVisibility(View.VISIBLE);
					this.owner.tooltipContainer.setVisibility(View.INVISIBLE);
					// For these icon positions the top layout stays visible; otherwise it is
					// hidden.
					if (this.owner.m_SignPadIconPos == 3 || this.owner.m_prevNextIconPosition == 3 || this.owner.m_prevNextIconPosition == 7) {
						return;
					}
					this.owner.signTopLayout.setVisibility(View.GONE);
				}
				else {
					this.owner.extraLayout.setVisibility(View.GONE);
				}
			}
		}
	}
}
