package oz.client.shape.ui.external;

/**
 * Told of the search and paging clicks of an address view.
 */
public interface OZAddressViewListener {
	void OnSearchClick(OZAddressView v);

	void OnPrevResultClick(OZAddressView v);

	void OnNextResultClick(OZAddressView v);
}
