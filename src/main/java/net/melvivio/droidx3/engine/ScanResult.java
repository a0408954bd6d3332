/*
 * Serializable record of one detection: package name, file path, risk level, score, name and
 * description, filled by setters and read by getters. Its constants label result codes, target
 * types (file 1, package 2), a SEVERITY_LOW value and an unknown error code.
 */
package net.melvivio.droidx3.engine;

import java.io.Serializable;

public class ScanResult implements Serializable  {
	
	/**
	 * Keeping this value fixed lets serialized instances be read back by builds whose class
	 * declares the same value.
	 */
	private static final long serialVersionUID = 5918444622477974373L;

	/**
	 * 검출결과 반환 값: 악성코드 없음
	 */
	public static final int RESULT_CLEAN = 0;

	/**
	 * 검출결과 반환 값: 검사 중 오류가 발생
	 */
	public static final int RESULT_ERROR = -1;

	/**
	 * 검출결과 반환 값: 아무것도 없음
	 */
	public static final int RESULT_NONE = 0;

	public static final int SEVERITY_LOW = 1;
	
	/**
	 * ERROR_UNKNOWN (-2) differs from RESULT_ERROR (-1), but RESULT_CLEAN and RESULT_NONE both
	 * equal 0, so a zero result cannot separate those two cases.
	 */
	public static final int ERROR_UNKNOWN = -2;
	
	/**
	 * 악성코드 검출 대상 타입: 파일
	 */
	public static final int TYPE_FILE = 1;

	/**
	 * 악성코드 검출 대상 타입: 패키지
	 */
	public static final int TYPE_PACKAGE = 2;
	

	/**
	 * Fields start as null or 0 and nothing checks them, so a result may carry a file path, a
	 * package name, both or neither.
	 */
	private String packageName;
	private String filePath;
	private int riskLevel;
	private String description;
	private String name;
	private int score;

	public String getFilePath() {
		return filePath;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getScore() {
		return score;
	}

	public String getPackageName() {
		return packageName;
	}

	public int getRiskLevel() {
		return riskLevel;
	}

	public void setFilePath(String fp) {
		this.filePath = fp;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String desc) {
		this.description = desc;
	}

	public void setScore(int s) {
		this.score = s;
	}

	public void setPackageName(String pkgName) {
		this.packageName = pkgName;
	}

	public void setRiskLevel(int l) {
		this.riskLevel = l;
	}

}
