/*
 * One ETC menu entry: display name, icon asset path, action code in m_index, and flags for whether
 * it is enabled and whether it has been removed from the menu.
 */
package oz.main;

class MainFrameView$EtcMenuInfo
{
  final MainFrameView owner;
  String m_path;
  int m_index;
  boolean m_isEnable;
  public boolean m_isRemoved;
  String m_name;

  public MainFrameView$EtcMenuInfo(MainFrameView view, String etcMenuName, String filePath, int imageIndex)
  {
    this.owner = view;
    this.m_name = etcMenuName;
    this.m_path = filePath;
    this.m_index = imageIndex;
    this.m_isEnable = true;
  }
}
