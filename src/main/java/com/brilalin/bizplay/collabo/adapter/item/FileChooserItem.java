/*
 * Pairs a File with a directory flag and a selected flag for one entry in a file chooser list.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import java.io.File;

/**
 * 클래스 용도 : 파일 선택 시 사용되는 개별 파일 구조체 
 *
 */
public class FileChooserItem
{
	private File file;
	/**
	 * Stored exactly as the caller passes it; it is not compared with file.isDirectory().
	 */
	private boolean directory;
	private boolean selected;
	
	public FileChooserItem()
	{
		super();
	}
	
	/**
	 * Starts unselected, while the three-argument constructor takes the initial selection instead.
	 * The no-argument constructor leaves file null and both flags false.
	 */
	public FileChooserItem(File file, boolean directory)
	{
		super();
		this.file = file;
		this.directory = directory;
		this.selected = false;
	}
	
	public FileChooserItem(File file, boolean directory , boolean selected)
	{
		super();
		this.file = file;
		this.directory = directory;
		this.selected = selected;
	}

	public File getFile()
	{
		return file;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public boolean isDirectory()
	{
		return directory;
	}

	public void setSelected( boolean selected )
	{
		this.selected = selected;
	}

	public void setFile( File file )
	{
		this.file = file;
	}

	public void setDirectory( boolean directory )
	{
		this.directory = directory;
	}
}
