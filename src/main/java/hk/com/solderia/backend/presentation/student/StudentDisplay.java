/*
 * Formats a student record's name parts and ID as four ordered tokens through a TokenFormatter
 * built from a shared static default list. setStudent fills the tokens at the fixed Name
 * positions. Callers can then reorder tokens, toggle their visibility and read single tokens or
 * the combined getFullName text. Every mutator returns this so calls can be chained, and every
 * read goes straight to the formatter.
 */
package hk.com.solderia.backend.presentation.student;

import hk.com.solderia.backend.data.istaff.iStaffParentStudentRecord;
import hk.com.solderia.backend.presentation.common.formatter.TokenFormatter;
import hk.com.solderia.backend.presentation.common.formatter.TokenHolder;

import java.util.ArrayList;
import java.util.List;

public class StudentDisplay {

	/**
	 * Shared by every instance. Its insertion order fixes the indexes that the Name constants
	 * refer to, and only the Student ID token is created with false.
	 */
	private static final List<TokenHolder> sDefaultTokens = new ArrayList<>();

	static
	{
		sDefaultTokens.add(new TokenHolder("First name", true));
		sDefaultTokens.add(new TokenHolder("Last name", true));
		sDefaultTokens.add(new TokenHolder("Other name", true));
		sDefaultTokens.add(new TokenHolder("Student ID", false));
	}

	private final TokenFormatter mNameFormatter;

	public StudentDisplay()
	{
		this.mNameFormatter = new TokenFormatter(sDefaultTokens);
	}

	public StudentDisplay(iStaffParentStudentRecord student)
	{
		this();
		setStudent(student);
	}

	/**
	 * A null student is skipped and the formatter's tokens stay as they were, so passing null to
	 * the constructor gives the same state as the no-argument constructor.
	 */
	public StudentDisplay setStudent(iStaffParentStudentRecord student)
	{
		if (student != null)
		{
			this.mNameFormatter.setTokenByTokenPosition(Name.FIRST, student.getFirstname());
			this.mNameFormatter.setTokenByTokenPosition(Name.LAST, student.getLastname());
			this.mNameFormatter.setTokenByTokenPosition(Name.OTHER, student.getOthername());
			this.mNameFormatter.setTokenByTokenPosition(Name.ID, student.getStudentid());
		}
		return this;
	}

	public StudentDisplay setNameVisibilityByNamePosition(final int namePosition, final boolean isVisible)
	{
		this.mNameFormatter.setVisibilityByTokenPosition(namePosition, isVisible);
		return this;
	}

	public StudentDisplay setNameVisibility(List<Boolean> visibilities)
	{
		this.mNameFormatter.setVisibilityByTokenPosition(visibilities);
		return this;
	}

	public StudentDisplay swapName(int namePosition1, int namePosition2)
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

	public StudentDisplay setNamePositions(List<Integer> namePositions)
	{
		this.mNameFormatter.setTokenPosition(namePositions);
		return this;
	}

	public String getFullName()
	{
		return this.mNameFormatter.getFormattedTokens();
	}

	/**
	 * Token indexes that follow the insertion order of sDefaultTokens, with COUNT matching the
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
