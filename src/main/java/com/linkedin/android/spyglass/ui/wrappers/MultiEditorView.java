/*
 * MultiEditorView wraps a MentionsEditText and a suggestions ListView, both inflated from a
 * layout. Beside the text it keeps a parallel list of formatting maps, one per character, each
 * holding bold, italic, underline and strike flags. Text changes reach replaceTagLocations through
 * onHtmlTagLocationChanged or addUnformattedText, which keeps list index i matched to character i.
 * formatTextAsHtml and getMultiFormatMessage later read that list to produce tagged text.
 * setExpanded switches between a one-line editor with the suggestions shown and the saved full
 * editor layout.
 */
package com.linkedin.android.spyglass.ui.wrappers;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.suggestions.SuggestionsAdapter;
import com.linkedin.android.spyglass.suggestions.impl.BasicSuggestionsListBuilder;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;
import com.linkedin.android.spyglass.ui.BaseEditorView;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.linkedin.android.spyglass.ui.interfaces.HtmlTagLocationReceiver;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.HashMap;

import team.flow.flowEnt.R;

public class MultiEditorView extends BaseEditorView implements HtmlTagLocationReceiver {


	/**
	 * Each constructor calls super first, then initView. Java runs the field initializers in
	 * between, so htmlTagLocationList already exists when initView runs.
	 */
	public MultiEditorView(@NonNull Context context) {
		super(context);
		initView(context, null, 0);
	}

	public MultiEditorView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	public MultiEditorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs, defStyleAttr);
	}

	@Override
	public void onHtmlTagLocationChanged(CharSequence s, int start, int before, int count, HashMap formattedItem) {
		replaceTagLocations(s, start, before, count, formattedItem);
	}

	@Override
	public void setExpanded(boolean expand) {
		if(expand == isExpanded()) return;
		if(editText == null) return;

		if(expand) {
			setEditorExpanded(true);
			findViewById(R.id.listHeaderLine).setVisibility(VISIBLE);
			suggestionsList.setVisibility(VISIBLE);
			editTextLayoutParams = editText.getLayoutParams();
			editTextPaddingBottom = editText.getPaddingBottom();

			// The bottom padding is set equal to the top padding so the one-line box is symmetric.
			// Example: top padding 10 and line height 40 give an expandHeight of 10 + 40 + 10 = 60
			// px.
			editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), editText.getPaddingRight(), editText.getPaddingTop());
			int expandHeight = editText.getPaddingTop() + editText.getLineHeight() + editText.getPaddingBottom();
			editText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, expandHeight));
			editText.setVerticalScrollBarEnabled(false);

            // This scrolls the single visible line to the cursor's line so the text being typed
            // stays in view. The layout is null until the text has been laid out, and then no
            // scroll happens.
            int currentLine = getCurrentCursorLine();
            Layout layout = editText.getLayout();
            if(layout != null)
            {
                int scrollTop = layout.getLineTop(currentLine);
                editText.scrollTo(0, scrollTop);
            }


			if(suggestionsVisibilityListener != null) suggestionsVisibilityListener.onSuggestionsDisplayed();

		}
		else {
			setEditorExpanded(false);
			findViewById(R.id.listHeaderLine).setVisibility(GONE);
			suggestionsList.setVisibility(GONE);
			editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), editText.getPaddingRight(), editTextPaddingBottom);
			// If nothing was saved by an earlier expand, full width is used, with a height that
			// wraps or fills depending on wrapContent.
			if(editTextLayoutParams == null) {
				editTextLayoutParams = wrapContent ?
						new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) :
						new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			}
			editText.setLayoutParams(editTextLayoutParams);
			editText.setVerticalScrollBarEnabled(true);


			if(suggestionsVisibilityListener != null) suggestionsVisibilityListener.onSuggestionsHidden();
		}
		requestLayout();
		invalidate();
	}

	public java.util.ArrayList<java.util.HashMap<String, Boolean>> getHtmlTagLocationArray()
	{
		java.util.ArrayList<java.util.HashMap<String, Boolean>> array = new java.util.ArrayList<>();
		array.addAll(this.htmlTagLocationList);

		return array;
	}

	public String getMultiFormatMessage()
	{
		return buildMultiFormatMessage(htmlTagLocationList);
	}

	// Keeps one formatting entry per character in step with a text change.
	public void replaceTagLocations(CharSequence s, int start, int before, int count, java.util.HashMap<String, Boolean> formattedItem)
	{
		int end = start + count;
		try {
			// For a pure deletion, removing at start repeatedly shifts later entries down. As a
			// result, before removals clear indices start through start+before-1.
			if(count == 0) {
				for (int i = 0; i < before; i++)
					htmlTagLocationList.remove(start);
			}
			else {
				if(before == 0) {
					for (int i = 0; i < count; i++)
						htmlTagLocationList.add(start, formattedItem);
				}
				else if(before == count) {
					for (int i = 0; i < count; i++)
						htmlTagLocationList.set(start + i, formattedItem);
				}
				else if(before > count) {
					for (int i = 0; i < before; i++)
						htmlTagLocationList.remove(start);
					for (int i = 0; i < count; i++)
						htmlTagLocationList.add(start, formattedItem);
				}
				else if(count > before) {
					for (int i = 0; i < before; i++)
						htmlTagLocationList.remove(start);
					for (int i = 0; i < count; i++)
						htmlTagLocationList.add(start, formattedItem);
				}
			}
		} catch(Exception e) {
			PrintLog.printException(e);
		}
	}

    public void setEditTextHint(String hint) {
        editText.setHint(hint);
    }

    public void setHtmlTagLocationArray(java.util.ArrayList<java.util.HashMap<String, Boolean>> value)
	{
		htmlTagLocationList.clear();
		htmlTagLocationList.addAll(value);
	}

	/**
	 * A null listener is ignored, so these setters cannot clear a listener that was set earlier.
	 */
	public void setOnCustomClickListener(View.OnClickListener listener)
	{
		if(listener != null)
		{
			editText.setOnClickListener(listener);
		}
	}

	public void setOnCustomFocusChangeListener(View.OnFocusChangeListener listener)
	{
		if(listener != null)
		{
			editText.setOnFocusChangeListener(listener);
		}
	}

	public void setOnCustomTouchListener(View.OnTouchListener listener)
	{
		if(listener != null)
		{
			editText.setOnTouchListener(listener);
			// The same touch listener also goes to the suggestions list.
			suggestionsList.setOnTouchListener(listener);
		}
	}

	public void setTokenizerWithTag(boolean value)
	{
		if(value)
		{
			WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder().setExplicitChars("@#").build();
			WordTokenizer newTokenizer = new WordTokenizer(tokenizerConfig);
			editText.setTokenizer(newTokenizer);
		}
	}

	/**
	 * Walks the list by index and takes one character of data per entry, up to the shorter of the
	 * two, so entries past the end of data are not read and the tags still close. Opening order is
	 * b, i, u, del; at the last character they close as del, u, i, b. Example: "ab" with both
	 * characters bold gives "<f_b>ab</f_b>". An empty list gives "".
	 */
	public String formatTextAsHtml(final String data)
    {
        String result = "";
        try
        {
            boolean bOpened_b = false;
            boolean bOpened_i = false;
            boolean bOpened_u = false;
            boolean bOpened_d = false;

            // Taking the minimum stops indexing past the end of either the list or data.
            final int length = Math.min(htmlTagLocationList.size(), data.length());
            for (int i = 0; i < length; i ++)
            {
                HashMap<String, Boolean> tagLocation = htmlTagLocationList.get(i);
                String current = data.substring(i, i + 1);
                // Each flag emits a tag only when its state differs from the previous character's.
                // An opening or closing tag therefore marks each boundary, placed before the
                // character. A map missing a key makes get return null, and unboxing that null
                // throws. The outer catch then returns the text built so far.
                if (bOpened_b)
                {
                    if (!tagLocation.get(boldKey))
                    {
                        result += new StringBuffer().append("</f_b>").toString();
                        bOpened_b = false;
                    }
                }
                else
                {
                    if (tagLocation.get(boldKey))
                    {
                        result += new StringBuffer().append("<f_b>").toString();
                        bOpened_b = true;
                    }
                }

                if (bOpened_i)
                {
                    if (!tagLocation.get(italicKey))
                    {
                        result += new StringBuffer().append("</f_i>").toString();
                        bOpened_i = false;
                    }
                }
                else
                {
                    if (tagLocation.get(italicKey))
                    {
                        result += new StringBuffer().append("<f_i>").toString();
                        bOpened_i = true;
                    }
                }

                if (bOpened_u)
                {
                    if (!tagLocation.get(underlineKey))
                    {
                        result += new StringBuffer().append("</f_u>").toString();
                        bOpened_u = false;
                    }
                }
                else
                {
                    if (tagLocation.get(underlineKey))
                    {
                        result += new StringBuffer().append("<f_u>").toString();
                        bOpened_u = true;
                    }
                }

                // At the last character, strike is written around the character itself, and then
                // underline, italic and bold are closed. Example: a last character c with strike
                // on while strike was not yet open gives "<f_del>c</f_del>". If strike was open
                // and c is not struck, the tag closes before c.
                if (i == length - 1)
                {
                    if (bOpened_d)
                    {
                        if (tagLocation.get(strikeKey))
                        {
                            result += current;
                            result += new StringBuffer().append("</f_del>").toString();
                        }
                        else
                        {
                            result += new StringBuffer().append("</f_del>").toString();
                            result += current;
                        }
                        bOpened_d = false;
                    }
                    else
                    {
                        if (tagLocation.get(strikeKey))
                        {
                            result += new StringBuffer().append("<f_del>").append(current).append("</f_del>").toString();
                        }
                        else
                        {
                            result += current;
                        }
                    }
                    if (bOpened_u)
                    {
                        result += new StringBuffer().append("</f_u>").toString();
                        bOpened_u = false;
                    }
                    if (bOpened_i)
                    {
                        result += new StringBuffer().append("</f_i>").toString();
                        bOpened_i = false;
                    }
                    if (bOpened_b)
                    {
                        result += new StringBuffer().append("</f_b>").toString();
                        bOpened_b = false;
                    }
                }
                else
                {
                    // For every other character, the strike tag is opened or closed before the
                    // character is appended, just like the other three flags.
                    if (bOpened_d)
                    {
                        if (!tagLocation.get(strikeKey))
                        {
                            result += new StringBuffer().append("</f_del>").toString();
                            bOpened_d = false;
                        }
                    }
                    else
                    {
                        if (tagLocation.get(strikeKey))
                        {
                            result += new StringBuffer().append("<f_del>").toString();
                            bOpened_d = true;
                        }
                    }
                    result += current;
                }
            }
        }
        catch (Exception e)
        {
            PrintLog.printException(e);
        }

        return result;
    }

	public void addUnformattedText(final CharSequence s, int start, int before, int count) {
		// A fresh map with all four flags false is built on each call. All entries inserted in
		// that call share it.
		try {
			HashMap<String, Boolean> unformattedItem = new HashMap<>();
			unformattedItem.put(boldKey, false);
			unformattedItem.put(italicKey, false);
			unformattedItem.put(underlineKey, false);
			unformattedItem.put(strikeKey, false);

			replaceTagLocations(s, start, before, count, unformattedItem);
		} catch(Exception ex) {PrintLog.printException(ex);}
	}

	public void hideProgressBar() { progressBarLayout.setVisibility(GONE); }

	/**
	 * This inflates the layout into this view and finds the editor, the list and the progress
	 * layout by id. It then configures mention spans, the font size from preferences and a default
	 * tokenizer. Finally it registers this view to receive query tokens and suggestion visibility
	 * changes from the editor.
	 */
	public void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.mention_multi_editor_view, this, true);

		editText = (MentionsEditText) findViewById(R.id.text_editor);
		suggestionsList = (ListView) findViewById(R.id.suggestions_list);
        progressBarLayout = findViewById(R.id.ll_ProgressBar);

		MentionSpanConfig config = createMentionSpanConfig(attrs, defStyleAttr);
		editText.setMentionSpanConfig(config);

		// editText에 가변적으로 폰트 사이즈를 적용.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.instance.getTextSizePx(context));
		WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder().build();
		WordTokenizer tokenizer = new WordTokenizer(tokenizerConfig);
		editText.setTokenizer(tokenizer);

		editText.setSuggestionsVisibilityManager(this);
		editText.setQueryTokenReceiver(this);
		editText.setAvoidPrefixOnTap(true);

		BasicSuggestionsListBuilder listBuilder = new BasicSuggestionsListBuilder();
		suggestionsAdapter = new SuggestionsAdapter(context, this, listBuilder);

		suggestionsList.setAdapter(suggestionsAdapter);
		suggestionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				Mentionable mentionable = (Mentionable) suggestionsAdapter.getItem(position);
				// A MORE item with exactly this label acts as a placeholder that cannot be chosen,
				// so clicking it does nothing, not even call the external listener.
				if("MORE".equals(mentionable.getMentionKind()) && "100명 이상은 검색해주세요.".equals(mentionable.getMentionLabel())) return;

				if(editText != null) {
					// Type 2 items take their tag name as the mention name and go through
					// insertTextMention. Other types use the editor's own insertMention. In both
					// cases a space is appended and the suggestions are cleared.
					if(mentionable.getType() == 2) {
						mentionable.setMentionName(mentionable.getTagName());
						insertTextMention(mentionable);
					}
					else {
						editText.insertMention(mentionable);
					}
					editText.append(" ");
					suggestionsAdapter.clear();
				}
				// The external listener runs for every other click, even when there is no editor.
				if(itemClickListener != null) itemClickListener.onItemClick(adapterView, view, position, id);
			}
		});

		setEditTextShouldWrapContent(wrapContent);
		// This records the starting bottom padding so that a collapse works even before any
		// expand.
		editTextPaddingBottom = editText.getPaddingBottom();
	}

    public void showProgressBar() { progressBarLayout.setVisibility(VISIBLE); }


	/**
	 * Index i holds the formatting of character i of the editor text. replaceTagLocations keeps
	 * the list in step with edits, and the key fields below name the four flags in each map.
	 */
	private java.util.ArrayList<java.util.HashMap<String, Boolean>> htmlTagLocationList = new java.util.ArrayList<>();
	private final String boldKey = "BOLD";
	private final String italicKey = "ITALIC";
	private final String underlineKey = "UNDER";
	private final String strikeKey = "STRIKE";
}
