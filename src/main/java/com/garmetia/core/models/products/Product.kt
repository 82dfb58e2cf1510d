package com.garmetia.core.models.products

import android.os.Parcel
import android.os.Parcelable
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Class that represents a product item, which may be a base product.
 */
data class Product(
  /**
   * An array of enabled content objects representing the enabled content
   * types and enabled content subtypes for the Product.
   */
  @SerializedName("EnabledContent") val enabledContent: List<EnabledContent>?,
  /**
   * An object containing marketing details for the product.
   */
  @SerializedName("MarketingDetails")
  val marketingDetails: MarketingDetails?,
  /**
   * An array of package objects.
   */
  @SerializedName("Packages")
  val packages: List<Package>?,
  /**
   * Unique identifier for the MSO.
   */
  @SerializedName("MSOId") val msoId: Int?,
  /**
   * Unique identifier for the product.
   */
  @SerializedName("ProductId")
  val productId: Int,
  /**
   * Name of the product.
   */
  @SerializedName("ProductName")
  val productName: String,
  /**
   * Unique identifier for the region.
   */
  @SerializedName("RegionId") val regionId: Int?,
  /**
   * An array of integers representing the ids of the products this product requires.
   */
  @SerializedName("RequiresProductIds") val requiresProductIds: List<Int>?
) : Parcelable {

	// Class names are fully qualified here because properties share them.
	private constructor(parcel: Parcel) : this(
	  enabledContent = if (parcel.readInt() == 0) null else mutableListOf<EnabledContent>().apply {
		// The size follows the presence flag, so an empty list comes back as empty rather than
		// null.
		val noOfElements = parcel.readInt()
		for (i in 0..<noOfElements) {
		  add(com.garmetia.core.models.products.EnabledContent.CREATOR.createFromParcel(parcel))
		}
	  },
	  marketingDetails = if (parcel.readInt() == 0) null else parcelableCreator<com.garmetia.core.models.products.MarketingDetails>().createFromParcel(parcel),
	  packages = if (parcel.readInt() == 0) null else mutableListOf<Package>().apply {
		val noOfElements = parcel.readInt()
		for (i in 0..<noOfElements) {
		  add(parcelableCreator<Package>().createFromParcel(parcel))
		}
	  },
	  msoId = if (parcel.readInt() == 0) null else parcel.readInt(),
	  productId = parcel.readInt(),
	  productName = parcel.readString()!!,
	  regionId = if (parcel.readInt() == 0) null else parcel.readInt(),
	  requiresProductIds = if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
		val noOfElements = parcel.readInt()
		for (i in 0..<noOfElements) {
		  add(parcel.readInt())
		}
	  }
	)

	/**
	 * True if any enabled content entry supports the content. A null or empty enabledContent
	 * always gives false.
	 */
	fun supports(content: CatalogContent): Boolean {
		enabledContent?.let {
			for (equivalentContent in it) {
				if (equivalentContent.supports(content)) {
					return true
				}
			}
		}
		return false
	}

	fun supports(contentType: String, contentSubType: String?): Boolean {
		enabledContent?.let {
			for (equivalentContent in it) {
				if (equivalentContent.supports(contentType, contentSubType)) {
					return true
				}
			}
		}
		return false
	}

	/**
	 * A package whose IsCurrentOffer is null counts as not current. A null Packages list gives an
	 * empty result.
	 */
	val currentPackages: List<Package> get() {
		return packages?.filter {
			it.isCurrentOffer ?: false
		} ?: listOf()
	}

	/**
	 * The product type is derived from ProductId alone.
	 */
	val productType: ProductType get() = ProductType.fromInt(productId)

	fun isBaseProduct(): Boolean {
		return ProductType.baseProducts.contains(productType)
	}

	/**
	 * Only current offers billed by the given partner qualify. A null IsCurrentOffer excludes the
	 * package.
	 */
	fun getSubscribablePackages(billingPartnerId: Int): List<Package> {
		return packages?.filter {
			it.billingPartnerId == billingPartnerId && it.isCurrentOffer == true
		} ?: listOf()
	}

	/**
	 * Writes every field in the same order the parcel constructor reads them. Each nullable field
	 * gets a leading 1 or 0 presence flag, and each list also gets its size, so any change here
	 * must be mirrored there.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			enabledContent?.let {
				writeInt(1)
				writeInt(it.count())
				for (element in it) {
					element.writeToParcel(dest, flags)
				}
			} ?: writeInt(0)
			marketingDetails?.let {
				writeInt(1)
				it.writeToParcel(dest, flags)
			} ?: writeInt(0)
			packages?.let {
				writeInt(1)
				writeInt(it.count())
				for (element in it) {
					element.writeToParcel(dest, flags)
				}
			} ?: writeInt(0)
			msoId?.let {
				writeInt(1)
				writeInt(it)
			} ?: writeInt(0)
			// productId and productName are non-null, so they are written without a presence flag.
			writeInt(productId)
			writeString(productName)
			regionId?.let {
				writeInt(1)
				writeInt(it)
			} ?: writeInt(0)
			requiresProductIds?.let {
				writeInt(1)
				writeInt(it.count())
				for (element in it) {
					writeInt(element)
				}
			} ?: writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

  companion object CREATOR : Parcelable.Creator<Product> {
    override fun createFromParcel(parcel: Parcel): Product {
		return Product(parcel)
    }

    override fun newArray(size: Int): Array<Product?> {
		return arrayOfNulls(size)
    }
  }
}
