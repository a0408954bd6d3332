/*
 * Item click handler for the ETC menu list, and disabled items are ignored, leaving the dialog
 * open. Codes 1001 and 1002 export the input data through a chooser, 1003 opens the history
 * dialog, and every other code goes to native code through nativeOnEtcEvent. After any enabled
 * item, the tab selection goes back to the file tab and the ETC menu dialog is dismissed.
 */
package oz.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;

import java.io.FileOutputStream;

import oz.resource.OZAndroidResource;
import oz.viewer.ui.history.HistoryNavigationManager;
import oz.viewer.ui.history.HistoryNavigationUtil;

class MainFrameView$EtcMenuInfoAdapter$1
  implements AdapterView.OnItemClickListener
{
  final MainFrameView$EtcMenuInfoAdapter adapter;

  MainFrameView$EtcMenuInfoAdapter$1(MainFrameView$EtcMenuInfoAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    if (((MainFrameView$EtcMenuInfo)this.adapter.items.get(position)).m_isEnable)
    {
      switch (((MainFrameView$EtcMenuInfo)this.adapter.items.get(position)).m_index)
      {
      case 1002:
      case 1001:
        boolean isJson = false;
        if (((MainFrameView$EtcMenuInfo)this.adapter.items.get(position)).m_index == 1001)
          isJson = true;
        // In initList, code 1001 is inputJsonMenuInfo and 1002 is inputXmlMenuInfo, so isJson
        // picks which export is requested.
        String txt = this.adapter.owner.nativeOnCopyInputData(isJson);

        Intent intent = new Intent();
        // Text under 81920 bytes (80 KiB) is shared directly as a text extra. Larger text is
        // written to a private app file named "json" or "xml" and opened through the file provider.
        if (txt.getBytes().length < 81920)
        {
          intent.setAction("android.intent.action.SEND");
          intent.putExtra("android.intent.extra.TEXT", txt);
          intent.setType("text/plain");

          if (isJson)
            this.adapter.getContext().startActivity(Intent.createChooser(intent, OZAndroidResource.getResource("etc.inputjson")));
          else
            this.adapter.getContext().startActivity(Intent.createChooser(intent, OZAndroidResource.getResource("etc.inputxml")));
        }
        else
        {
          String fileName;
          if (isJson)
          {
            fileName = "json";
          }
          else
          {
            fileName = "xml";
          }
          FileOutputStream fileOuputStream = null;
          try {
            // If the write fails, no view intent is sent.
            fileOuputStream = this.adapter.getContext().openFileOutput(fileName, 0);

            // The file was opened with mode 0 (MODE_PRIVATE), which truncates any earlier export
            // of the same name before this write.
            fileOuputStream.write(txt.getBytes());
            fileOuputStream.close();
          }
          catch (Exception e) {
            e.printStackTrace();
            // break leaves the switch, so the menu index is still reset and the dialog still
            // dismissed.
            break;
          }
          finally {
            if (fileOuputStream != null) {
              try { fileOuputStream.close(); } catch (Exception closeEx) { }
            }
          }

          intent = new Intent("android.intent.action.VIEW");
          // The file sits in the app's files directory; FileProvider turns it into a content URI
          // under the authority given here, and the read-permission flag lets the chosen app open
          // it.
          intent.setDataAndType(FileProvider.getUriForFile(this.adapter.getContext(), "team.flow.flowEnt.provider", this.adapter.getContext().getFileStreamPath(fileName)), "text/plain");
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

          if (isJson)
            this.adapter.getContext().startActivity(Intent.createChooser(intent, OZAndroidResource.getResource("etc.inputjson")));
          else {
            this.adapter.getContext().startActivity(Intent.createChooser(intent, OZAndroidResource.getResource("etc.inputxml")));
          }
        }break;
      case 1003:
        HistoryNavigationManager mHistoryManager = this.adapter.owner.getHistoryManager();
        if (mHistoryManager != null) {
          // Any earlier history dialog is closed and forgotten first, so only one is tracked at a
          // time.
          if (this.adapter.owner.mHistoryDialog != null) {
            if (this.adapter.owner.mHistoryDialog.isShowing()) {
              this.adapter.owner.mHistoryDialog.dismiss();
            }
            this.adapter.owner.mHistoryDialog = null;
          }

          this.adapter.owner.mHistoryDialog = HistoryNavigationUtil.makeHistoryDialog(this.adapter.getContext(), mHistoryManager);

          if (this.adapter.owner.mHistoryDialog != null) {
            this.adapter.owner.mHistoryDialog.show();

            // The listener matches against mHistoryDialog, so a stale dialog cannot clear a newer
            // one.
            this.adapter.owner.mHistoryDialog.setOnDismissListener(new MainFrameView$EtcMenuInfoAdapter$1$1(this, mHistoryManager));
          }
        }
        break;
      default:
        int index = ((MainFrameView$EtcMenuInfo)this.adapter.items.get(position)).m_index;
        // These codes are the open, save, print, input parameter, data and page setup entries from
        // initList. Marking them as coming from the menu lets their dialogs' dismiss listeners
        // react to a cancel.
        if ((index == 0) || (index == 1) || (index == 2) || (index == 5) || (index == 7) || (index == 42))
        {
          this.adapter.owner.setFromETCMenu(true);
        }
        this.adapter.owner.nativeOnEtcEvent(((MainFrameView$EtcMenuInfo)this.adapter.items.get(position)).m_index);
      }
      // Index 0 is the file tab, so the next EtcMenuShowDialog opens on it.
      this.adapter.owner.m_selectedMenuIndex = 0;
      this.adapter.owner.etcMenuDialog.dismiss();
    }
  }
}
