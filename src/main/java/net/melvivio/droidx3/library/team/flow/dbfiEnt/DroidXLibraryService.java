package net.melvivio.droidx3.library.team.flow.dbfiEnt;

import net.melvivio.d3o.library.LibraryCallback;

/**
 * {@link LibraryCallback}를 구현하는 라이브러리 서비스
 */
public class DroidXLibraryService extends net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService implements LibraryCallback {
}
