/*
 * Shows chat-bot cards in a RecyclerView, one card per item. A card may hold an image, title,
 * description, file, up to four buttons, or a parking form made of select and input rows. bind
 * hides every section and then shows only those the card fills. Clicks go to a
 * ChatBotCarouselEventListener, form rows write user input back into the card's ChatBotContent
 * objects and call onFormInputChanged, and the OK button gathers those values into JSON for
 * submission. The adapter-wide isLastPosition flag decides whether the form can be edited and
 * submitted, and screenPosition goes to the refresh listener after a submit.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ChatBotButton;
import com.brilalin.bizplay.collabo.adapter.item.ChatBotCard;
import com.brilalin.bizplay.collabo.adapter.item.ChatBotContent;
import com.brilalin.bizplay.collabo.adapter.item.ChatBotOptions;
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem;
import com.brilalin.bizplay.collabo.adapter.item.CompanyItem;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The inner holder classes are non-static, so they read this adapter's cards, activity, listeners
 * and flags directly instead of receiving them as arguments.
 */
public class ChatBotCarouselPagerAdapter extends RecyclerView.Adapter<ChatBotCarouselPagerAdapter.ChatBotCarouselViewHolder> {

    /**
     * Replaced as a whole by setCards, not copied. getItemCount and every bind read from it.
     */
    private ArrayList<ChatBotCard> cards = new ArrayList<>();
    private ChatBotCarouselEventListener eventListener;
    /**
     * Null when the two-argument constructor is used, which is why the click handlers check it
     * before calling onRefresh.
     */
    private ChatBotCarouselRefreshListener refreshListener;
    private Activity activity;
    /**
     * Minimum width in pixels given to a message bubble whose text exceeds MAX_LENGTH. It stays 0
     * until setMaxWidth is called.
     */
    private int MAX_WIDTH = 0;
    private int primaryColor = 0;
    /**
     * Message text size in pixels, applied with COMPLEX_UNIT_PX to descriptions shown as a message
     * bubble.
     */
    private int textSize = 20;
    /**
     * Set by the owner through setIsLastPosition. When false, form fields are disabled, the submit
     * buttons stay hidden, and OK and Cancel clicks return without doing anything.
     */
    private boolean isLastPosition = false;
    /**
     * Message the cards belong to. It may be null, and then no receive time is shown.
     */
    private ChatMessageItem messageItem;
    /**
     * Passed unchanged to ChatBotCarouselRefreshListener.onRefresh after a form submit. It is -1
     * until setScreenPosition is called.
     */
    private int screenPosition = -1;
    /**
     * Character limit for the message bubble. It caps the text through a length filter and decides
     * when the view-all row appears; both constructors overwrite it from CommonUtil.
     */
    private int MAX_LENGTH = 100;

    public ChatBotCarouselPagerAdapter(ChatBotCarouselEventListener eventListener, ChatBotCarouselRefreshListener refreshListener, Activity activity) {
        this.eventListener = eventListener;
        this.refreshListener = refreshListener;
        this.activity = activity;
        // Read once, then used for pound and link spans when buildSpannableText is called with
        // hasFocus true.
        primaryColor = activity.getResources().getColor(R.color.colorPrimary);
        MAX_LENGTH = CommonUtil.getMaxMessageLength(activity);
    }

    public ChatBotCarouselPagerAdapter(ChatBotCarouselEventListener eventListener, Activity activity) {
        this.eventListener = eventListener;
        this.activity = activity;
        primaryColor = activity.getResources().getColor(R.color.colorPrimary);
        MAX_LENGTH = CommonUtil.getMaxMessageLength(activity);
    }

    /**
     * Rebinds every item so the new size takes effect. setTextSizeQuietly only stores the value,
     * so visible items keep the old size until their next bind.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        notifyDataSetChanged();
    }

    public void setTextSizeQuietly(int textSize) {
        this.textSize = textSize;
    }

    @NonNull
    @Override
    public ChatBotCarouselPagerAdapter.ChatBotCarouselViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached, as RecyclerView
        // requires. The view type i is ignored, so every card uses this one layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_bot_carousel_item, viewGroup, false);
        return new ChatBotCarouselPagerAdapter.ChatBotCarouselViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBotCarouselViewHolder chatBotCarouselViewHolder, int i) {
        // All display logic lives in the holder, which reads cards at this position itself.
        chatBotCarouselViewHolder.bind(i);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Notifies after replacing both values so every item rebinds with the new cards and message.
     */
    public void setCards(ArrayList<ChatBotCard> cards, @Nullable ChatMessageItem messageItem) {
        this.cards = cards;
        this.messageItem = messageItem;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the carousel holder. Form rows call it after each edit or selection so the OK
     * button's look can be recomputed.
     */
    public interface ChatBotParkingFormListener {
        void onFormInputChanged();
    }

    class ChatBotCarouselViewHolder extends RecyclerView.ViewHolder implements ChatBotParkingFormListener {

        @BindView(R.id.cdCarousel) CardView cdCarousel;
        @BindView(R.id.llCarousel) LinearLayout llCarousel;
        @BindView(R.id.rivTopImage) RoundedImageView rivTopImage;
        @BindView(R.id.llCenterContent) LinearLayout llCenterContent;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvContent) TextView tvContent;
        @BindView(R.id.llBottomButton) LinearLayout llBottomButton;
        @BindView(R.id.tvButton1) TextView tvButton1;
        @BindView(R.id.tvButton2) TextView tvButton2;
        @BindView(R.id.tvButton3) TextView tvButton3;
        @BindView(R.id.tvButton4) TextView tvButton4;
        @BindView(R.id.clMessageLayout) ConstraintLayout clMessageLayout;
        @BindView(R.id.clMessageGroup) ConstraintLayout clMessageGroup;
        @BindView(R.id.cdParkingForm) CardView cdParkingForm;
        @BindView(R.id.llParkingForm) LinearLayout llParkingForm;
        @BindView(R.id.llParkingFormTop) LinearLayout llParkingFormTop;
        @BindView(R.id.tvParkingFormTitle) TextView tvParkingFormTitle;
        @BindView(R.id.llParkingFormCenter) LinearLayout llParkingFormCenter;
        @BindView(R.id.llParkingFormBottom) LinearLayout llParkingFormBottom;
        @BindView(R.id.tvParkingFormCancel) TextView tvParkingFormCancel;
        @BindView(R.id.tvParkingFormOk) TextView tvParkingFormOk;
        @BindView(R.id.tvMessageContents) TextView tvMessageContents;
        @BindView(R.id.rlMessageViewAll) RelativeLayout rlMessageViewAll;
        @BindView(R.id.rlMessageText) RelativeLayout rlMessageText;
        @BindView(R.id.rlMessageFile) RelativeLayout rlMessageFile;
        @BindView(R.id.tvMessageFileName) TextView tvMessageFileName;
        @BindView(R.id.tvMessageFileDescription) TextView tvMessageFileDescription;
        @BindView(R.id.llCardInfo) LinearLayout llCardInfo;
        @BindView(R.id.tvCardNotReadCount) TextView tvCardNotReadCount;
        @BindView(R.id.tvCardReceiveTime) TextView tvCardReceiveTime;
        @BindView(R.id.llMessageInfo) LinearLayout llMessageInfo;
        @BindView(R.id.tvMessageNotReadCount) TextView tvMessageNotReadCount;
        @BindView(R.id.tvMessageReceiveTime) TextView tvMessageReceiveTime;

        View view;


        /**
         * A long press on the title, content or message text opens a copy dialog holding that
         * view's current text.
         */
        @OnLongClick({ R.id.tvTitle, R.id.tvContent, R.id.tvMessageContents })
        public void onViewLongClick(View view) {
            switch (view.getId()) {
                case R.id.tvTitle:
                    showCopyDialog(tvTitle.getText().toString(), tvTitle.getContext());
                    break;
                case R.id.tvContent:
                    showCopyDialog(tvContent.getText().toString(), tvContent.getContext());
                    break;
                case R.id.tvMessageContents:
                    // Remembered so touchMessage can swallow the finger-up that ends this long
                    // press.
                    isLongClicked = true;
                    showCopyDialog(tvMessageContents.getText().toString(), tvMessageContents.getContext());
                    break;
            }
        }

        /**
         * ACTION_DOWN resets the long-press flag. An ACTION_UP that follows a long click clears
         * the flag and returns true without passing the event on, so the TextView does not also
         * handle the release, for example as a link tap. Every other event goes to the view's own
         * onTouchEvent, and its result is returned.
         */
        @OnTouch(R.id.tvMessageContents)
        public boolean touchMessage(TextView view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                isLongClicked = false;
            }
            PrintLog.printSingleLog("sds", "touchMessage // isLongClick >> " + isLongClicked.toString());
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (isLongClicked.booleanValue()){
                    isLongClicked = false;
                    return true;
                }
            }
            return view.onTouchEvent(motionEvent);
        }

        /**
         * Boxed flag written by onViewLongClick and touchMessage. It stays null until the first
         * touch-down assigns false.
         */
        private Boolean isLongClicked;

        /**
         * Binding and the length filter are applied once per holder. The filter makes setText keep
         * at most MAX_LENGTH characters: with MAX_LENGTH 100, a 150-character message shows only
         * its first 100. Any failure here is only logged.
         */
        public ChatBotCarouselViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                view = itemView;
                tvMessageContents.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
                PrintLog.printSingleLog("sds", "ChatBotCarouselViewHolder // MAX_WIDTH >> " + MAX_WIDTH);
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * Fills one item from the card at position. Every section is hidden first because holders
         * are reused across different cards; each part the card holds then turns its own section
         * back on. An exception is logged and leaves the item partly filled.
         */
        public void bind(int position) {
            try {
                ChatBotCard card = cards.get(position);

                PrintLog.printSingleLog(
                        "sds",
                        "chatbot // ChatBotCarouselViewHolder // position >> " + position + "// getScreenPosition >> " + card.getScreenPosition() + " =============================================== ");

                // The card keeps the highest position it has ever been bound at; binding at a
                // lower position does not lower it.
                if (position > card.getScreenPosition()) {
                    card.setScreenPosition(position);
                }

                rivTopImage.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                llCenterContent.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                clMessageGroup.setVisibility(View.GONE);
                rlMessageViewAll.setVisibility(View.GONE);
                llBottomButton.setVisibility(View.GONE);
                rlMessageText.setVisibility(View.GONE);
                rlMessageFile.setVisibility(View.GONE);
                cdParkingForm.setVisibility(View.GONE);
                llParkingFormCenter.setVisibility(View.GONE);
                // Form rows are new views built on each bind, so the previous ones are removed
                // before new ones are added.
                llParkingFormCenter.removeAllViews();
                llParkingFormBottom.setVisibility(View.GONE);
                cdCarousel.setVisibility(View.GONE);

                // Receive-time views are reset too, because only a lone card or the first card of
                // several shows them.
                tvMessageNotReadCount.setVisibility(View.GONE);
                tvMessageReceiveTime.setVisibility(View.GONE);
                llCardInfo.setVisibility(View.GONE);
                tvCardNotReadCount.setVisibility(View.GONE);
                tvCardReceiveTime.setVisibility(View.GONE);
                llMessageInfo.setVisibility(View.GONE);

                if (card.getImage() != null) {
                    ChatBotContent image = card.getImage();
                    // Glide loads the image asynchronously and keeps the downloaded source data in
                    // its disk cache.
                    Glide.with(rivTopImage.getContext())
                            .load(image.getImageUrl())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(rivTopImage);

                    // Stored as a tag under the view's own id so onViewClick can read the image
                    // content back.
                    rivTopImage.setTag(R.id.rivTopImage, image);
                    rivTopImage.setVisibility(View.VISIBLE);

                    // A ratio of "1" makes the image square. "0.5", any other value and null all
                    // give "2:1", a width twice the height.
                    String imageRatio = image.getImageRatio();
                    String convertRatio = "2:1";
                    if ("1".equals(imageRatio)) {
                        convertRatio = "1:1";
                    } else if ("0.5".equals(imageRatio)) {
                        convertRatio = "2:1";
                    }
                    ConstraintLayout.LayoutParams layoutParamsTopImage = (ConstraintLayout.LayoutParams) rivTopImage.getLayoutParams();
                    layoutParamsTopImage.dimensionRatio = convertRatio;
                    rivTopImage.setLayoutParams(layoutParamsTopImage);

                    PrintLog.printSingleLog(
                            "sds",
                            "chatbot // position >> " + position + " // getImageRatio >> " + image.getImageRatio() + " // convert imageRatio >> " + convertRatio);
                    PrintLog.printSingleLog(
                            "sds",
                            "chatbot // position >> " + position + " // getImageUrl >> " + image.getImageUrl());
                }

                // A title with null text is set to an empty string. The title and the center block
                // become visible only when the text is non-empty.
                if (card.getTitle() != null) {
                    ChatBotContent title = card.getTitle();
                    tvTitle.setText(title.getText() == null ? "" : lineUpText(title.getText()));
                    if (!TextUtils.isEmpty(title.getText())) {
                        tvTitle.setVisibility(View.VISIBLE);
                        llCenterContent.setVisibility(View.VISIBLE);
                    }
                    PrintLog.printSingleLog(
                            "sds",
                            "chatbot // position >> " + position + " // title >> " + title.getText());
                }

                if (card.getDescription() != null) {
                    ChatBotContent description = card.getDescription();
                    // When getContents() holds exactly one entry, the description is drawn as a
                    // chat message bubble with the view-all option. Otherwise it goes into the
                    // card's content text.
                    if (card.getContents().size() == 1) {
                        tvMessageContents.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        setMessageText(rlMessageViewAll, tvMessageContents, description, false);

                        // Read back by the view-all click, which passes this content to onViewAll.
                        rlMessageViewAll.setTag(R.id.rlMessageViewAll, description);
                        rlMessageText.setVisibility(View.VISIBLE);
                        clMessageGroup.setVisibility(View.VISIBLE);
                    } else {
                        // Card body text gets telephone and URL spans, since hasFocus is false
                        // here.
                        tvContent.setText(buildSpannableText(lineUpText(description.getText()), false));
                        if (!TextUtils.isEmpty(description.getText())) {
                            tvContent.setVisibility(View.VISIBLE);
                            llCenterContent.setVisibility(View.VISIBLE);
                        }
                    }
                    PrintLog.printSingleLog(
                            "sds",
                            "chatbot // position >> " + position + " // getContents size >> " + card.getContents().size());
                    PrintLog.printSingleLog(
                            "sds",
                            "chatbot // position >> " + position + " // description >> " + description.getText());
                }

                if (card.getButtons() != null) {
                    ChatBotContent buttons = card.getButtons();
                    PrintLog.printSingleLog("sds", "chatbot // position >> " + position + " // button");
                    // bindButtons also shows the button row itself.
                    bindButtons(buttons);
                }


                {
                    if (card.getFile() != null) {
                        ChatBotContent file = card.getFile();
                        PrintLog.printSingleLog("sds", "chatbot // position >> " + position + " // getFileName >>" + file.getFileName() + " // getFileSize >>" + file.getFileSize());

                        tvMessageFileName.setText(file.getFileName());
                        // For a size string containing "KB" and a dot, everything from the first
                        // dot onward becomes "KB", so "12.5KB" turns into "12KB". Other units keep
                        // their fraction.
                        String fileSize = FormatUtil.formatFileSize(file.getFileSize());
                        if (fileSize.contains("KB") && fileSize.contains(".")) {
                            fileSize = fileSize.substring(0, fileSize.indexOf('.')) + "KB";
                        }
                        tvMessageFileDescription.setText(fileSize);

                        // Read back by the file click, which passes this content to onFileClick.
                        rlMessageFile.setTag(R.id.rlMessageFile, file);
                        rlMessageFile.setVisibility(View.VISIBLE);
                        clMessageGroup.setVisibility(View.VISIBLE);
                    }
                }


                // The form card appears whenever a form title exists, even if no rows follow it.
                if (card.getFormTitle() != null) {
                    cdParkingForm.setVisibility(View.VISIBLE);
                    tvParkingFormTitle.setText(card.getFormTitle().getText());
                    PrintLog.printSingleLog("sds", "chatbot // position >> " + position + " // getFormTitle getText >> " + card.getFormTitle().getText());
                }

                // Each select gets its own input row, built with the two-argument constructor so
                // it starts hidden. The select receives that row's layout and shows it only while
                // "etc" is chosen. Both rows share one ChatBotContent, so text typed into the
                // hidden row becomes that select's value; the select row is added before its input
                // row.
                if (card.getFormSelect() != null && card.getFormSelect().size() > 0) {

                    for (int i = 0; i < card.getFormSelect().size(); i++) {

                        ChatBotContent chatBotFromSelectContent = card.getFormSelect().get(i);
                        PrintLog.printSingleLog("sds", "chatbot // position >> " + position + " // getFormSelect getLabel >> " + chatBotFromSelectContent.getLabel() + " // getSelect_key >> " + chatBotFromSelectContent.getSelect_key() + " // getValue >> " + chatBotFromSelectContent.getValue());
                        ChatBotParkingFormInputViewHolder chatBotParkingFormInputViewHolder = new ChatBotParkingFormInputViewHolder(chatBotFromSelectContent, this);
                        // isLastPosition is passed as hasFocus, which decides whether the spinner
                        // lists all options and is enabled.
                        ChatBotParkingFormSelectViewHolder chatBotParkingFormSelectViewHolder = new ChatBotParkingFormSelectViewHolder(chatBotFromSelectContent, chatBotParkingFormInputViewHolder.clParkingFormInputLayout, isLastPosition, this);
                        PrintLog.printSingleLog("sds", "ChatBotParkingFormInputViewHolder // setEnabled >> true 121");

                        llParkingFormCenter.addView(chatBotParkingFormSelectViewHolder.view);
                        llParkingFormCenter.addView(chatBotParkingFormInputViewHolder.view);
                    }
                    llParkingFormCenter.setVisibility(View.VISIBLE);
                }

                if (card.getFormInput() != null && card.getFormInput().size() > 0) {

                    for(int i = 0; i < card.getFormInput().size(); i++) {

                        ChatBotContent chatBotFromInputContent = card.getFormInput().get(i);
                        PrintLog.printSingleLog("sds", "chatbot // position >> " + position + " // getFormInput getLabel >> " + chatBotFromInputContent.getLabel() + " // getSelect_key >> " + chatBotFromInputContent.getSelect_key() + " // getValue >> " + chatBotFromInputContent.getValue());
                        // Plain input rows are editable only when isLastPosition is true.
                        ChatBotParkingFormInputViewHolder chatBotParkingFormInputViewHolder = new ChatBotParkingFormInputViewHolder(chatBotFromInputContent, isLastPosition, this);
                        llParkingFormCenter.addView(chatBotParkingFormInputViewHolder.view);
                    }
                    llParkingFormCenter.setVisibility(View.VISIBLE);
                }

                // The submit buttons appear only on the last carousel. An empty yes or no text
                // falls back to a string resource.
                if (isLastPosition && card.getFormSubmit() != null) {
                    tvParkingFormCancel.setText(TextUtils.isEmpty(card.getFormSubmit().getNoText()) ?  activity.getString(R.string.CHAT_A_144) : card.getFormSubmit().getNoText());
                    tvParkingFormOk.setText(TextUtils.isEmpty(card.getFormSubmit().getYesText()) ?  activity.getString(R.string.CHAT_A_143): card.getFormSubmit().getYesText());

                    // OK starts with the gray drawable; onFormInputChanged switches it once the
                    // required values are filled.
                    tvParkingFormOk.setBackgroundResource(R.drawable.round_gray_background_button);
                    PrintLog.printSingleLog("sds", "chatbot // position >> " + position + " // isLastPosition >> " + isLastPosition);
                    llParkingFormBottom.setVisibility(View.VISIBLE);
                }

                // Sets the button row's top margin from which sections the card holds.
                changeViewMargin(card);

                // Exactly one outer container ends up visible: the message group for files and
                // single-content descriptions, and the card view for everything else.
                if (card.getFile() != null || (card.getDescription() != null && card.getContents().size() == 1)) {
                    clMessageGroup.setVisibility(View.VISIBLE);
                } else {
                    cdCarousel.setVisibility(View.VISIBLE);
                }

                // A lone card shows the message time in the message info row. In a carousel of
                // several cards, only position 0 shows it, in the card info row.
                if (cards.size() == 1) {
                    if (messageItem != null) {
                        llMessageInfo.setVisibility(View.VISIBLE);
                        tvMessageReceiveTime.setVisibility(View.VISIBLE);
                        tvMessageReceiveTime.setText(FormatUtil.formatMessageTime(activity, messageItem.getRgsnDttm(), false));
                    }
                } else {
                    if (messageItem != null && position == 0) {
                        llCardInfo.setVisibility(View.VISIBLE);
                        tvCardReceiveTime.setVisibility(View.VISIBLE);
                        tvCardReceiveTime.setText(FormatUtil.formatMessageTime(activity, messageItem.getRgsnDttm(), false));
                    }
                }

            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * When there are buttons, no title, and either no description or at most one content
         * entry, the button row gets an 11dp top margin. Any other card with buttons gets 0dp.
         * Both cases use 8dp side margins and a 5dp bottom margin, and a card without buttons
         * leaves the margins as they were.
         */
        private void changeViewMargin(ChatBotCard card) {
            if (isTitleEmpty(card) && (isDescriptionEmpty(card) || card.getContents().size() <= 1) && card.getButtons() != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llBottomButton.getLayoutParams();
                params.setMargins(
                        CommonUtil.dpToPxInt(activity, 8),
                        CommonUtil.dpToPxInt(activity, 11),
                        CommonUtil.dpToPxInt(activity, 8),
                        CommonUtil.dpToPxInt(activity, 5));
                PrintLog.printSingleLog("sds", "chatbot // changeViewMargin 2 >> ");
            } else if (card.getButtons() != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llBottomButton.getLayoutParams();
                params.setMargins(
                        CommonUtil.dpToPxInt(activity, 8),
                        CommonUtil.dpToPxInt(activity, 0),
                        CommonUtil.dpToPxInt(activity, 8),
                        CommonUtil.dpToPxInt(activity, 5));
                PrintLog.printSingleLog("sds", "chatbot // changeViewMargin 1 >> ");
            }

        }

        private boolean isTitleEmpty(ChatBotCard card) {
            // A null title and a title with null or empty text both count as empty.
            return card.getTitle() == null || TextUtils.isEmpty(card.getTitle().getText());
        }

        private boolean isDescriptionEmpty(ChatBotCard card) {
            return card.getDescription() == null || TextUtils.isEmpty(card.getDescription().getText());
        }

        /**
         * Shows up to four buttons in list order and ignores any beyond the fourth. The row is
         * shown even for an empty list. Each button's data is tagged on its view under that view's
         * id, which is how onViewClick reads it back.
         */
        private void bindButtons(ChatBotContent content) {

            tvButton1.setVisibility(View.GONE);
            tvButton2.setVisibility(View.GONE);
            tvButton3.setVisibility(View.GONE);
            tvButton4.setVisibility(View.GONE);

            ArrayList<ChatBotButton> buttons = content.getButtons();
            int size = buttons.size();
            for (int i = 0 ; i < size ; i++) {
                ChatBotButton button = buttons.get(i);
                if (i == 0) {
                    tvButton1.setText(button.getText());
                    tvButton1.setVisibility(View.VISIBLE);
                    tvButton1.setTag(R.id.tvButton1, button);
                    PrintLog.printSingleLog("sds", "chatbot // button 1 >> " + button.getText());
                } else if (i == 1) {
                    tvButton2.setText(button.getText());
                    tvButton2.setVisibility(View.VISIBLE);
                    tvButton2.setTag(R.id.tvButton2, button);
                    PrintLog.printSingleLog("sds", "chatbot // button 2 >> " + button.getText());
                } else if (i == 2) {
                    tvButton3.setText(button.getText());
                    tvButton3.setVisibility(View.VISIBLE);
                    tvButton3.setTag(R.id.tvButton3, button);
                    PrintLog.printSingleLog("sds", "chatbot // button 3 >> " + button.getText());
                } else if (i == 3) {
                    tvButton4.setText(button.getText());
                    tvButton4.setVisibility(View.VISIBLE);
                    tvButton4.setTag(R.id.tvButton4, button);
                    PrintLog.printSingleLog("sds", "chatbot // button 4 >> " + button.getText());
                }
            }

            llBottomButton.setVisibility(View.VISIBLE);
        }

        // Updates the OK button background depending on whether all required fields are filled
        @Override
        public void onFormInputChanged() {
            // Checks the card at this holder's adapter position. Any input whose notNullYn is "Y",
            // in any case, with an empty value makes OK gray, and so does any select keyed "etc"
            // with an empty value; the first such case returns at once. Otherwise OK turns purple.
            // Example: a required input holding "1234" plus a select on "etc" with no text still
            // gives gray.
            try {
                ChatBotCard card = cards.get(getAdapterPosition());
                ArrayList<ChatBotContent> formInput = card.getFormInput();
                if (formInput != null && card.getFormInput().size() > 0) {
                    for (int i = 0; i < card.getFormInput().size(); i++) {
                        ChatBotContent chatBotFromInputContent = card.getFormInput().get(i);
                        if (!TextUtils.isEmpty(chatBotFromInputContent.getNotNullYn()) && "Y".equals(chatBotFromInputContent.getNotNullYn().toUpperCase()) && TextUtils.isEmpty(chatBotFromInputContent.getValue())) {
                            tvParkingFormOk.setBackgroundResource(R.drawable.round_gray_background_button);
                            return;
                        }
                        PrintLog.printSingleLog("sds", "chatbot // getFormInput getLabel >> " + chatBotFromInputContent.getLabel() + " // getCode >> " + chatBotFromInputContent.getCode() + " // getValue >> " + chatBotFromInputContent.getValue());
                    }
                }
                if (card.getFormSelect() != null && card.getFormSelect().size() > 0) {
                    for (int i = 0; i < card.getFormSelect().size(); i++) {
                        ChatBotContent chatBotFromSelectContent = card.getFormSelect().get(i);
                        PrintLog.printSingleLog("sds", "chatbot // getFormSelect getLabel >> " + chatBotFromSelectContent.getLabel() + " // getCode >> " + chatBotFromSelectContent.getCode() + " // getSelect_key >> " + chatBotFromSelectContent.getSelect_key() + " // getValue >> " + chatBotFromSelectContent.getValue());
                        if ("etc".equals(chatBotFromSelectContent.getSelect_key()) && TextUtils.isEmpty(chatBotFromSelectContent.getValue())) {
                            tvParkingFormOk.setBackgroundResource(R.drawable.round_gray_background_button);
                            return;
                        }
                    }
                }
                tvParkingFormOk.setBackgroundResource(R.drawable.round_purple_background_button);
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * One handler serves every clickable view and dispatches on the view id. The image,
         * view-all, file and button content comes from the tags set in bind, and exceptions such
         * as a missing tag are logged.
         */
        @OnClick({ R.id.rivTopImage, R.id.tvTitle, R.id.tvContent,
                R.id.tvButton1, R.id.tvButton2, R.id.tvButton3, R.id.tvButton4,
                R.id.tvParkingFormCancel, R.id.tvParkingFormOk, R.id.rlMessageViewAll, R.id.rlMessageFile
        })
        public void onViewClick(View view) {
            try {
                switch(view.getId()) {
                    case R.id.rivTopImage:
                        ChatBotContent content = (ChatBotContent) view.getTag(R.id.rivTopImage);
                        PrintLog.printSingleLog(
                                "sds",
                                "rivTopImage click // getImageClickUrlMobile >> " + content.getImageClickUrlMobile() + " // getImageEvent >> " + content.getImageEvent());
                        if (!TextUtils.isEmpty(content.getImageEvent())) {
                            // The third argument is true only for the "blowUp" event. An empty
                            // event means an image tap does nothing.
                            eventListener.onImageClick(content.getImageUrl(), content.getImageClickUrlMobile(), "blowUp".equals(content.getImageEvent()));
                        }
                        break;
                    case R.id.rlMessageViewAll:
                        ChatBotContent viewAllContent = (ChatBotContent) view.getTag(R.id.rlMessageViewAll);
                        if (!TextUtils.isEmpty(viewAllContent.getText())) {
                            eventListener.onViewAll(viewAllContent);
                        }
                        break;
                    case R.id.rlMessageFile:
                        ChatBotContent fileContent = (ChatBotContent) view.getTag(R.id.rlMessageFile);
                        if (!TextUtils.isEmpty(fileContent.getFileUrl())) {
                            eventListener.onFileClick(fileContent);
                        }
                        break;
                    case R.id.tvButton1:
                    case R.id.tvButton2:
                    case R.id.tvButton3:
                    case R.id.tvButton4:
                        // A button event of "url" opens the mobile URL, "blowUp" enlarges the
                        // image, and "viewer" opens the file. Any other value, including null,
                        // sends the button's message and message code as a reply.
                        ChatBotButton button = (ChatBotButton) view.getTag(view.getId());
                        if ("url".equals(button.getButtonEvent())) {
                            eventListener.onUrlClick(button.getUrlMobile());
                        } else if ("blowUp".equals(button.getButtonEvent())) {
                            eventListener.onBlowUp(button.getImageUrl());
                        } else if ("viewer".equals(button.getButtonEvent())) {
                            eventListener.onViewerOpen(button.getFileUrl());
                        } else {
                            PrintLog.printSingleLog("sds", "carousel button click // getMessageCode >> " + button.getMessageCode());
                            eventListener.onMessageButtonClick(button.getMessage(), button.getMessageCode());
                        }
                        break;

                    case R.id.tvParkingFormCancel:
                        // Cancel does nothing unless this carousel is the last one. The reply is
                        // the form's noMessage if set, otherwise a string resource.
                        if (!isLastPosition) return;
                        ChatBotCard cancelCard = cards.get(getAdapterPosition());

                        String noText = activity.getString(R.string.CHAT_A_146);
                        if (cancelCard.getFormSubmit() != null && !TextUtils.isEmpty(cancelCard.getFormSubmit().getNoMessage())) {
                            noText = cancelCard.getFormSubmit().getNoMessage();
                        }
                        PrintLog.printSingleLog("sds", "chatbot // jsonObjectMessageCode >> " + noText);

                        // With an API key, the cancel goes through onFormSubmitWithApi with no
                        // JSON and the noMessageCode. Without one, onFormSubmit gets an empty
                        // code.
                        if (!TextUtils.isEmpty(cancelCard.getFormSubmit().getApiKey())) {
                            eventListener.onFormSubmitWithApi(noText, null, "", "", cancelCard.getFormSubmit().getNoMessageCode());
                        } else {
                            eventListener.onFormSubmit(noText, "");
                        }

                        // After either path, the refresh listener, if present, is told to redraw
                        // screenPosition.
                        if (refreshListener != null) {
                            refreshListener.onRefresh(screenPosition);
                        }

                        break;
                    case R.id.tvParkingFormOk:
                        // OK assembles the submission; each early return below shows a toast and
                        // sends nothing.
                        if (!isLastPosition) return;
                        ChatBotCard card = cards.get(getAdapterPosition());

                        JSONObject jsonObjectMessageCode = new JSONObject();
                        String yesText = activity.getString(R.string.CHAT_A_145);
                        // Each input adds its code mapped to its value, using the label when the
                        // code is empty. A required input with an empty value stops the submit.
                        if (card.getFormInput() != null && card.getFormInput().size() > 0) {

                            for(int i = 0; i < card.getFormInput().size(); i++) {
                                ChatBotContent chatBotFromInputContent = card.getFormInput().get(i);

                                if (!TextUtils.isEmpty(chatBotFromInputContent.getNotNullYn()) && "Y".equals(chatBotFromInputContent.getNotNullYn().toUpperCase())) {
                                    if (TextUtils.isEmpty(chatBotFromInputContent.getValue())) {
                                        UIUtils.CollaboToast.makeTextRes(activity, R.string.TOAST_A_005, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }

                                PrintLog.printSingleLog("sds", "chatbot // getFormInput getLabel >> " + chatBotFromInputContent.getLabel() + " // getCode >> " + chatBotFromInputContent.getCode() + " // getValue >> " + chatBotFromInputContent.getValue());
                                jsonObjectMessageCode.put(TextUtils.isEmpty(chatBotFromInputContent.getCode()) ? chatBotFromInputContent.getLabel() : chatBotFromInputContent.getCode(), chatBotFromInputContent.getValue());
                            }
                        }
                        // Each select adds its code or label mapped to select_key. For "etc", the
                        // typed value is also stored under the CHAT_A_147 string as key, and an
                        // empty value stops the submit. Example: input code "carNo" with value
                        // "1234", plus a select with no code, label "Company", key "etc" and value
                        // "X", gives {"carNo":"1234","Company":"etc", CHAT_A_147 text:"X"}.
                        if (card.getFormSelect() != null && card.getFormSelect().size() > 0)   {

                            for(int i = 0; i < card.getFormSelect().size(); i++) {
                                ChatBotContent chatBotFromSelectContent = card.getFormSelect().get(i);
                                PrintLog.printSingleLog("sds", "chatbot // getFormSelect getLabel >> " + chatBotFromSelectContent.getLabel() + " // getCode >> " + chatBotFromSelectContent.getCode() + " // getSelect_key >> " + chatBotFromSelectContent.getSelect_key() + " // getValue >> " + chatBotFromSelectContent.getValue());
                                jsonObjectMessageCode.put(TextUtils.isEmpty(chatBotFromSelectContent.getCode()) ? chatBotFromSelectContent.getLabel() : chatBotFromSelectContent.getCode(), chatBotFromSelectContent.getSelect_key());

                                if ("etc".equals(chatBotFromSelectContent.getSelect_key())) {
                                    if (TextUtils.isEmpty(chatBotFromSelectContent.getValue())) {
                                        UIUtils.CollaboToast.makeTextRes(activity, R.string.TOAST_A_005, Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        jsonObjectMessageCode.put(activity.getString(R.string.CHAT_A_147), chatBotFromSelectContent.getValue());
                                    }
                                }
                            }
                        }

                        // The reply text is getYseMessage if set, then getYesText, and otherwise
                        // the CHAT_A_145 resource.
                        if (card.getFormSubmit() != null) {
                            if (!TextUtils.isEmpty(card.getFormSubmit().getYseMessage())) {
                                yesText = card.getFormSubmit().getYseMessage();
                            } else if (!TextUtils.isEmpty(card.getFormSubmit().getYesText())) {
                                yesText = card.getFormSubmit().getYesText();
                            }
                        }
                        PrintLog.printSingleLog("sds", "chatbot // jsonObjectMessageCode >> " + jsonObjectMessageCode.toString());

                        // With an API key, the JSON object and yesMessageCode go to
                        // onFormSubmitWithApi. Without one, onFormSubmit receives the JSON as a
                        // string.
                        if (!TextUtils.isEmpty(card.getFormSubmit().getApiKey())) {
                            eventListener.onFormSubmitWithApi(yesText, jsonObjectMessageCode,  card.getFormSubmit().getApiKey(), card.getFormSubmit().getYesMessageCode(), "");
                        } else {
                            eventListener.onFormSubmit(yesText, jsonObjectMessageCode.toString());
                        }

                        // Redraws the form through the refresh listener when one was supplied.
                        if (refreshListener != null) {
                            PrintLog.printSingleLog("sds", "chatbot // refreshChatBotCarousel // chatBotCarouselScreenPosition >> " + screenPosition);
                            refreshListener.onRefresh(screenPosition);
                        }
                        break;

                }
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    }

    /**
     * Builds one form input row from chat_bot_parking_form_input. It is not a RecyclerView holder:
     * bind adds its view to the form's center layout, and typed text is written into the row's
     * ChatBotContent.
     */
    class ChatBotParkingFormInputViewHolder {

        @BindView(R.id.tvParkingFormInput)
        TextView tvParkingFormInput;
        @BindView(R.id.aetParkingFormInput)
        AppCompatEditText aetParkingFormInput;
        @BindView(R.id.clParkingFormInputLayout)
        ConstraintLayout clParkingFormInputLayout;

        public View view;
        private ChatBotContent content;
        private ChatBotParkingFormListener listener;

        /**
         * Companion row for a select. Its label is the CHAT_A_147 string plus a colored asterisk,
         * it is editable only when isLastPosition is true, it is prefilled from the content's
         * value, and it stays hidden until the select picks "etc".
         */
        public ChatBotParkingFormInputViewHolder(ChatBotContent content, ChatBotParkingFormListener listener) { // 기타 value
            try {
                view = LayoutInflater.from(activity).inflate(R.layout.chat_bot_parking_form_input, null);
                ButterKnife.bind(this, view);
                this.content = content;
                this.listener = listener;

                String formInputNotNullLabel = activity.getString(R.string.CHAT_A_147) + "*";
                Spannable langSpan= new SpannableString(formInputNotNullLabel);
                // The span covers only the asterisk, from the base label's length to the end. For
                // a five-character base it covers [5, 6).
                langSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#fc0d1b")), activity.getString(R.string.CHAT_A_147).length(), formInputNotNullLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvParkingFormInput.setText(langSpan, TextView.BufferType.SPANNABLE);
                aetParkingFormInput.setHint(activity.getString(R.string.CHAT_A_148));
                aetParkingFormInput.setEnabled(isLastPosition);
                aetParkingFormInput.setBackgroundColor(Color.parseColor(isLastPosition ? "#ffffff" : "#cccccc"));
                if (!TextUtils.isEmpty(content.getValue())) {
                    aetParkingFormInput.setText(content.getValue());
                }
                // Hidden at first; the select's listener, or a saved "etc" key, makes it visible.
                clParkingFormInputLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        /**
         * Regular input row. Label and placeholder come from the content, editing follows
         * isEnabled, the value is prefilled, and an asterisk is appended when notNullYn is "Y" in
         * any case.
         */
        public ChatBotParkingFormInputViewHolder(ChatBotContent content, boolean isEnabled, ChatBotParkingFormListener listener) {
            try {
                view = LayoutInflater.from(activity).inflate(R.layout.chat_bot_parking_form_input, null);
                ButterKnife.bind(this, view);
                this.content = content;
                this.listener = listener;

                tvParkingFormInput.setText(content.getLabel());
                aetParkingFormInput.setHint(content.getPlaceholder());
                aetParkingFormInput.setEnabled(isEnabled);
                aetParkingFormInput.setBackgroundColor(Color.parseColor(isEnabled ? "#ffffff" : "#cccccc"));

                if (!TextUtils.isEmpty(content.getValue())) {
                    aetParkingFormInput.setText(content.getValue());
                }

                if (!TextUtils.isEmpty(content.getNotNullYn()) && "Y".equals(content.getNotNullYn().toUpperCase())) {
                    String formInputNotNullLabel = content.getLabel() + "*";
                    Spannable langSpan= new SpannableString(formInputNotNullLabel);
                    langSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#fc0d1b")), content.getLabel().length(), formInputNotNullLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvParkingFormInput.setText(langSpan, TextView.BufferType.SPANNABLE);
                }

                // Unlike the select companion, this row is always visible.
                clParkingFormInputLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }

        @OnTextChanged(value = R.id.aetParkingFormInput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        public void parkingFormInputAfterTextChanged(Editable text){
            content.setValue(text.toString());
            listener.onFormInputChanged();
        }

    }

    /**
     * Builds one select row from chat_bot_parking_form_select around a Spinner. Its items are
     * CompanyItem objects made from the content's options, with the option value as id and the
     * option key as name.
     */
    class ChatBotParkingFormSelectViewHolder {

        @BindView(R.id.tvParkingFormSelect)
        TextView tvParkingFormSelect;
        @BindView(R.id.tvParkingFormSelectInfo)
        TextView tvParkingFormSelectInfo;
        @BindView(R.id.flParkingFormSelect)
        FrameLayout flParkingFormSelect;
        @BindView(R.id.spParkingFormSelect)
        Spinner spParkingFormSelect;

        public View view;

        private ChatBotParkingFormListener listener;

        /**
         * With hasFocus true, all options are listed and the spinner is enabled. Each selection
         * stores the option key as select_key, shows or hides etcLayout for "etc", and calls
         * onFormInputChanged. With hasFocus false, the disabled spinner holds a single item. The
         * label always ends in a colored asterisk.
         */
        public ChatBotParkingFormSelectViewHolder(ChatBotContent content, final ConstraintLayout etcLayout, boolean hasFocus, ChatBotParkingFormListener listener) {
            try {
                view = LayoutInflater.from(activity).inflate(R.layout.chat_bot_parking_form_select, null);
                ButterKnife.bind(this, view);

                this.listener = listener;

                String formsSelectNotNullLabel = content.getLabel() + "*";
                Spannable langSpan= new SpannableString(formsSelectNotNullLabel);
                langSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#fc0d1b")), content.getLabel().length(), formsSelectNotNullLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvParkingFormSelect.setText(langSpan, TextView.BufferType.SPANNABLE);
                if (!TextUtils.isEmpty(content.getInfo())) {
                    tvParkingFormSelectInfo.setText(content.getInfo());
                    tvParkingFormSelectInfo.setVisibility(View.VISIBLE);
                }

                final ArrayList<CompanyItem> companyItems = new ArrayList<>();
                if (hasFocus) {
                    for (int i = 0; i < content.getOptions().size(); i++) {
                        CompanyItem companyItem = new CompanyItem();
                        companyItem.setCompanyId(((ChatBotOptions) content.getOptions().get(i)).getValue());
                        companyItem.setCompanyName(((ChatBotOptions) content.getOptions().get(i)).getKey());
                        companyItems.add(companyItem);
                    }
                    CompanyListAdapter companyListAdapter = new CompanyListAdapter(activity, companyItems);
                    spParkingFormSelect.setAdapter(companyListAdapter);
                    spParkingFormSelect.setOnItemSelectedListener(
                            new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int selectPosition, long id) {
                                    // companyName holds the option key, and the items were built
                                    // in option order, so selectPosition indexes both lists alike.
                                    if ("etc".equals(companyItems.get(selectPosition).getCompanyName())) {
                                        etcLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        etcLayout.setVisibility(View.GONE);
                                    }
                                    content.setSelect_key(((ChatBotOptions) content.getOptions().get(selectPosition)).getKey());
                                    listener.onFormInputChanged();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            }
                    );
                } else {
                    // The single item is the option whose key matches select_key, or the first
                    // option when no key is saved. If no option matches, it stays an empty
                    // CompanyItem.
                    CompanyItem companyItem = new CompanyItem();
                    if (!TextUtils.isEmpty(content.getSelect_key())) {
                        for (int i = 0; i < content.getOptions().size(); i++) {
                            if (content.getSelect_key().equals(((ChatBotOptions) content.getOptions().get(i)).getKey())) {
                                companyItem.setCompanyId(((ChatBotOptions) content.getOptions().get(i)).getValue());
                                companyItem.setCompanyName(((ChatBotOptions) content.getOptions().get(i)).getKey());
                                if ("etc".equals(content.getSelect_key())) {
                                    etcLayout.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }
                    } else {
                        companyItem.setCompanyId(((ChatBotOptions) content.getOptions().get(0)).getValue());
                        companyItem.setCompanyName(((ChatBotOptions) content.getOptions().get(0)).getKey());
                    }
                    companyItems.add(companyItem);
                    CompanyListAdapter companyListAdapter = new CompanyListAdapter(activity, companyItems);
                    spParkingFormSelect.setAdapter(companyListAdapter);
                }

                // Moves the spinner to the item named by the saved select_key. In the disabled
                // case the only candidate is index 0.
                if (!TextUtils.isEmpty(content.getSelect_key())) {
                    for (int k = 0 ; k < companyItems.size() ; k++) {
                        if (content.getSelect_key().equals(companyItems.get(k).getCompanyName())) {
                            spParkingFormSelect.setSelection(k);
                            break;
                        }
                    }
                }

                // Background and enabled state both follow hasFocus.
                flParkingFormSelect.setBackgroundColor(Color.parseColor(hasFocus ? "#ffffff" : "#cccccc"));
                spParkingFormSelect.setEnabled(hasFocus);
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    }

    private String nonZeroOrEmpty(String value) {
        if (TextUtils.isEmpty(value)) return "";
        return Integer.parseInt(value) <= 0 ? "" : value;
    }

    /**
     * Shows a one-item dialog labelled with the CHAT_A_034 string. Choosing that item copies text
     * to the clipboard, dismisses the dialog and shows a toast; tapping outside cancels.
     */
    private void showCopyDialog(String text, Context context) {
        CharSequence contents[] = new ArrayList<CharSequence>(){{
            add(context.getString(R.string.CHAT_A_034));
        }}.toArray(new CharSequence[0]);

        MaterialDialog.Builder b = new MaterialDialog.Builder(context);
        b.title("");
        b.items(contents);
        b.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence selectedText) {
                // This reduces to position.
                int i = contents.length + position - contents.length;
                if (context.getString(R.string.CHAT_A_034).equals(contents[i]))  {

                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(text);

                    dialog.dismiss();
                    UIUtils.CollaboToast.makeText(
                            context,
                            context.getString(R.string.POSTDETAIL_A_075),
                            Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        MaterialDialog dialog = b.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Replaces each space with U+00A0 no-break space and each hyphen with U+2011 non-breaking
     * hyphen, so line wrapping cannot break at them, and the length stays the same. "A-1 B" keeps
     * all four parts on one line if they fit. sourceString must not be null.
     */
    private String lineUpText(String sourceString) {
        PrintLog.printSingleLog("sds", "getTextLineUp // before >> " + sourceString);

        String result = sourceString.replace(" ", "\u00A0").replace("-", "\u2011"); // 공백 대체

        PrintLog.printSingleLog("sds", "getTextLineUp // after  >> " + result);

        return result;
    }

    /**
     * Sets the spanned text, then posts the view-all visibility and minimum width to run later on
     * the UI thread. Text longer than MAX_LENGTH, measured before the length filter trims it,
     * shows relativeLayout and widens the text to MAX_WIDTH. Otherwise the layout is hidden and
     * the width reset to 0, which matters for reused holders. Example: MAX_LENGTH 100 and 120
     * characters show view-all.
     */
    private void setMessageText(RelativeLayout relativeLayout, TextView tvText, ChatBotContent content, boolean hasFocus) {
        if (TextUtils.isEmpty(content.getText())) {
            tvText.setText("");
        } else {
            tvText.setText(buildSpannableText(lineUpText(content.getText()), hasFocus));
        }
        if (!TextUtils.isEmpty(content.getText()) && content.getText().length() > MAX_LENGTH) {
            tvText.post(new Runnable() {
                @Override
                public void run() {
                    PrintLog.printSingleLog("sds", "setMessageViewAllVisibility // viewAll >> VISIBLE // setMinWidth >> " + MAX_WIDTH);
                    relativeLayout.setVisibility(View.VISIBLE);
                    tvText.setMinWidth(MAX_WIDTH);
                }
            });
        } else {
            tvText.post(new Runnable() {
                @Override
                public void run() {
                    PrintLog.printSingleLog("sds", "setMessageViewAllVisibility // viewAll >> GONE // setMinWidth >> 0");
                    relativeLayout.setVisibility(View.GONE);
                    tvText.setMinWidth(0);
                }
            });
        }

        tvText.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());
    }

    /**
     * hasFocus true adds pound spans and then URL spans colored with primaryColor. false adds
     * telephone spans and then URL spans. Each step works on the previous step's result.
     */
    private SpannableStringBuilder buildSpannableText(String input, boolean hasFocus) {
        SpannableStringBuilder builder;
        if (hasFocus) {
            SpannableStringBuilder addPoundBuilder =  UIUtils.addPoundSpan(activity, new SpannableStringBuilder(input), primaryColor);
            builder =  UIUtils.addColoredUrlSpan(activity, addPoundBuilder, primaryColor);
        } else {
            SpannableStringBuilder addTelBuilder =  UIUtils.addTelSpan(activity, new SpannableStringBuilder(input));
            builder =  UIUtils.addUrlSpan(activity, addTelBuilder);
        }
        return builder;
    }

    /**
     * Must be set before items bind, because bind and the form-row constructors read it at that
     * moment. Changing it does not trigger a rebind by itself.
     */
    public void setIsLastPosition(boolean isLastPosition) {
        PrintLog.printSingleLog("sds", "chatbot // setIsLastPosition // isLastPosition >> " + isLastPosition);
        this.isLastPosition = isLastPosition;
    }

    public boolean isLastPosition() {
        return isLastPosition;
    }

    /**
     * Does not rebind. The posted runnables in setMessageText read the field when they run, not
     * when they are posted.
     */
    public void setMaxWidth(int MAX_WIDTH) {
        this.MAX_WIDTH = MAX_WIDTH;
    }
    public void setScreenPosition(int screenPosition) {
        this.screenPosition = screenPosition;
    }

    /**
     * Callbacks for every action the carousel hands to its host.
     */
    public interface ChatBotCarouselEventListener {

        void onViewAll(ChatBotContent chatBotContent);
        void onImageClick(String imageUrl, String imageClickUrl, boolean isBlowUp);
        void onMessageButtonClick(String buttonText, String messageCode);
        void onUrlClick(String url);
        void onBlowUp(String imageUrl);
        void onViewerOpen(String fileUrl);
        void onFileClick(ChatBotContent chatBotContent);

        /**
         * OK passes the JSON object and the yes code; Cancel passes null JSON and the no code. The
         * unused code argument is "" in each case.
         */
        void onFormSubmitWithApi(String message, JSONObject messageCode, String apiKey, String yesMessageCode, String noMessageCode);
        void onFormSubmit(String message, String messageCode);

    }

    /**
     * Called with screenPosition after OK or Cancel.
     */
    public interface ChatBotCarouselRefreshListener {
        void onRefresh(int screenPosition);
    }

}
