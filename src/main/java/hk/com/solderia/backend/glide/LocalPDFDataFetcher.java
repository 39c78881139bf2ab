/*
 * Supplies Glide with a PNG preview of a local PDF. loadData renders a preview file, or reuses an
 * existing one, in the app cache directory under a name taken from the PDF. It then streams that
 * file to the callback and reports any failure through onLoadFailed.
 */
package hk.com.solderia.backend.glide;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import hk.com.solderia.backend.pdf.PDFUtils;
import hk.com.solderia.backend.util.PhotoStorageUtils;

import java.io.File;
import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalPDFDataFetcher implements DataFetcher<InputStream> {

	private final Logger LOGGER = LoggerFactory.getLogger(LocalPDFDataFetcher.class);
	private final Context context;
	private final Uri uri;
	private final int width;
	private final int height;

	LocalPDFDataFetcher(Context context, Uri uri, int width, int height) {
		this.context = context;
		this.uri = uri;
		this.width = width;
		this.height = height;
	}

	@Override
	public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
		// The source and stream are both closed as soon as onDataReady returns, so the callback
		// must read the data before it returns.
		try (final BufferedSource source = Okio.buffer(Okio.source(getPreview(context, uri, callback)))) {
			try (InputStream inputStream = source.inputStream()) {
				callback.onDataReady(inputStream);
			}
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			callback.onLoadFailed(e);
		}
	}

	@Override
	public void cleanup() {
		LOGGER.debug("Cleanup");
	}

	@NonNull
	@Override
	public Class<InputStream> getDataClass() {
		return InputStream.class;
	}

	@NonNull
	@Override
	public DataSource getDataSource() {
		return DataSource.LOCAL;
	}

	@Override
	public void cancel() {

	}

	private File getPreview(Context context, Uri uri, DataCallback<? super InputStream> callback) throws Exception {
		final String fileName;

		if (TextUtils.equals("file", uri.getScheme())) {
			// For file URIs the name is the last path segment of the URI text.
			fileName = new File(uri.toString()).getName();
		} else {
			fileName = PhotoStorageUtils.getFileName(context, uri);
		}

		LOGGER.debug("PDF File: {}, URI: {}", fileName, uri);

		// Example: report.pdf becomes report.png; every occurrence of .pdf is removed, not only
		// the trailing one.
		final String previewFileName = fileName.replace(".pdf", "") + ".png";
		final File previewFile = new File(context.getCacheDir(), previewFileName);

		LOGGER.debug("PDF Preview File: {}, URI: {}", previewFileName, previewFile.getAbsolutePath());

		// An existing preview is reused whatever width and height are requested, so later loads
		// get the size rendered first.
		if (!previewFile.exists()) {
			previewFile.createNewFile();
			try {
				PDFUtils.getPreviewFile(context, uri, previewFile, width, height);
			} catch (Exception e) {
				LOGGER.error(e.getMessage(), e);
				// The empty file created above is deleted on failure, so the next load renders
				// again instead of reusing it.
				previewFile.delete();
				throw e;
			}
		}

		return previewFile;
	}

}
