/*
 * Runs on the UI thread, forwarding the enclosing timer task's captured query token to the
 * fragment's requestMentionSuggestions.
 */
package com.brilalin.bizplay.collabo.content.template.task;

class WriteTaskFragment$13$1 implements Runnable {
    final /* synthetic */ WriteTaskFragment$13 this$1;

    WriteTaskFragment$13$1(WriteTaskFragment$13 writeTaskFragment$13) {
        this.this$1 = writeTaskFragment$13;
    }

    @Override
    public void run() {
        this.this$1.this$0.requestMentionSuggestions(this.this$1.val$token);
    }
}
