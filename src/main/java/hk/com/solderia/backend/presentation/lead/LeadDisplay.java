/*
 * Formats a lead's name parts and ID as four ordered tokens through a TokenFormatter built from a
 * shared static default list. setLead fills the tokens at the fixed Name positions. Callers can
 * then reorder tokens, toggle their visibility and read single tokens or the combined text from
 * getFullName. Every mutator returns this so calls can be chained, and every read goes straight to
 * the formatter.
 */
package hk.com.solderia.backend.presentation.lead;

import hk.com.solderia.backend.data.istaff.Lead;
import hk.com.solderia.backend.presentation.common.formatter.TokenFormatter;
import hk.com.solderia.backend.presentation.common.formatter.TokenHolder;

import java.util.ArrayList;
import java.util.List;

public class LeadDisplay {

	/**
	 * Shared by every instance. Its insertion order fixes the token indexes that the Name
	 * constants refer to, and only the ID token is created with false.
	 */
	private static final List<TokenHolder> sDefaultTokens = new ArrayList<>();

	static
	{
		sDefaultTokens.add(new TokenHolder("First name", true));
		sDefaultTokens.add(new TokenHolder("Last name", true));
		sDefaultTokens.add(new TokenHolder("Other name", true));
		sDefaultTokens.add(new TokenHolder("Lead ID", false));
	}

	private final TokenFormatter mNameFormatter;

	public LeadDisplay()
	{
		this.mNameFormatter = new TokenFormatter(sDefaultTokens);
	}

	public LeadDisplay(Lead lead)
	{
		this();
		setLead(lead);
	}

	/**
	 * Copies the lead's first, last and other names and its ID into the formatter at the Name
	 * positions. Lead must not be null, because its getters are called directly.
	 */
	public LeadDisplay setLead(Lead lead)
	{
		this.mNameFormatter.setTokenByTokenPosition(Name.FIRST, lead.getFirstname());
		this.mNameFormatter.setTokenByTokenPosition(Name.LAST, lead.getLastname());
		this.mNameFormatter.setTokenByTokenPosition(Name.OTHER, lead.getOthername());
		this.mNameFormatter.setTokenByTokenPosition(Name.ID, lead.getLeadid());
		return this;
	}

	public LeadDisplay setNameVisibilityByNamePosition(final int namePosition, final boolean isVisible)
	{
		this.mNameFormatter.setVisibilityByTokenPosition(namePosition, isVisible);
		return this;
	}

	public LeadDisplay setNameVisibility(List<Boolean> visibilities)
	{
		this.mNameFormatter.setVisibilityByTokenPosition(visibilities);
		return this;
	}

	public LeadDisplay swapName(int namePosition1, int namePosition2)
	{
		this.mNameFormatter.swap(namePosition1, namePosition2);
		return this;
	}

	public String getRawNameByNamePosition(int namePosition)
	{
		return this.mNameFormatter.getRawTokenByTokenPosition(namePosition);
	}

	public String getNameByNamePosition(int namePosition)
	{
		return this.mNameFormatter.getTokenByTokenPosition(namePosition);
	}

	public boolean getNameVisibilityByNamePosition(final int namePosition)
	{
		return this.mNameFormatter.getVisibilityByTokenPosition(namePosition);
	}

	public List<Boolean> getNameVisibilities()
	{
		return this.mNameFormatter.getVisibilities();
	}

	public int getNamePosition(final int namePosition)
	{
		return this.mNameFormatter.getTokenPosition(namePosition);
	}

	public List<Integer> getNamePositions()
	{
		return this.mNameFormatter.getTokenPositions();
	}

	public LeadDisplay setNamePositions(List<Integer> namePositions)
	{
		this.mNameFormatter.setTokenPosition(namePositions);
		return this;
	}

	public String getFullName()
	{
		return this.mNameFormatter.getFormattedTokens();
	}

	/**
	 * Token indexes that follow the insertion order of sDefaultTokens, with COUNT equal to the
	 * four tokens added there.
	 */
	public static class Name
	{

		public static final int COUNT = 4;

		public static final int FIRST = 0;

		public static final int LAST = 1;

		public static final int OTHER = 2;

		public static final int ID = 3;
	}
}
